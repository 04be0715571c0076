/*
 * Matches key paths against its content at a depth, adds the matches to the accumulator, and takes
 * callbacks per property.
 */
package unnamed;

import java.util.List;

/**
 * Content that a key path can reach and whose properties take value callbacks.
 */
public interface KeyPathTarget {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, ValueCallback<T> callback);
}
