/*
 * Receives a double value tagged with an int index and a timestamp.
 */
package unnamed;

public interface ValueSink {
    void accept(int index, double value, long timestamp);
}
