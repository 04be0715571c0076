/*
 * Declares one callback, d, that takes any object as its message.
 */
package unnamed;

public interface ResultCallback4 {
    void d(Object message);
}
