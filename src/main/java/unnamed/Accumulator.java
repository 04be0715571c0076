/*
 * Declares a running long total that callers can read, bump by one, or add to.
 */
package unnamed;

public interface Accumulator {

    long sum();

    void increment();

    void add(long l);
}
