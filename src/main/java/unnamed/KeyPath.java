/*
 * Paths are built by copying: addKey and resolve each return a new KeyPath and leave the original
 * unchanged, while matching compares the last key with a name at the given depth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names, "*" standing for any one name, that picks out content to give value
 * callbacks to.
 */
public class KeyPath {
    public final List<String> keys;
    public KeyPathTarget resolvedElement;

    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list, so keys grow only through copies, which use an
        // ArrayList.
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    /** Whether the key at this depth is the last one and matches the name. */
    public boolean fullyResolvesTo(String name, int depth) {
        // For the keys a and *, depth 1 matches any name, while depth 0 never fully resolves.
        if (depth != keys.size() - 1) {
            return false;
        }
        String key = keys.get(depth);
        return key.equals("*") || key.equals(name);
    }

    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    public KeyPath resolve(KeyPathTarget element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }
}
