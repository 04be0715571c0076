/*
 * Callback that takes a single primitive boolean and returns nothing.
 */
package unnamed;

public interface BooleanConsumer {
    void accept(boolean value);
}
