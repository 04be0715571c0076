/*
 * Read-only registry of classes, built by copying a builder's mutable map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClassRegistry {
    public final Map<Class<?>, ?> classMap;

    public ClassRegistry(Builder builder) {
        // The map is copied and wrapped read-only, so later changes to the builder's map do not
        // reach this registry.
        classMap = Collections.unmodifiableMap(new HashMap<Class<?>, Object>(builder.classes));
    }

    public boolean containsClass(Class<?> clazz) {
        return classMap.containsKey(clazz);
    }

    public static final class Builder {
        public final Map<Class<?>, ?> classes = new HashMap<>();

        public ClassRegistry build() {
            return new ClassRegistry(this);
        }
    }
}
