/*
 * Holds a single boxed Integer constant, CODE, fixed at 94.
 */
package unnamed;

public final class ErrorCodes {
    public static final Integer CODE = 94;
}
