/*
 * Declares a count that can be read and reset, leaving how it counts to implementations.
 */
package unnamed;

public interface CounterSource {

    int getCount();

    void reset();
}
