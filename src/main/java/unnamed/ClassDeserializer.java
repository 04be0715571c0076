/*
 * deserializeClass caches one result per class id, null results included, and calls createClass on
 * a miss. createClass asks each fictitious class factory of the deserialization context in order
 * and takes the first non-null classifier. The map together with the synchronized method keeps one
 * result per id across threads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Finds the classes of a deserialization by their ids, each id once, so that an id always gives the same class:
 * a class is the one that a fictitious class factory (a function class's, say) makes for the id. Classes are not
 * built here from their serialized data, so an id that no factory knows finds none.
 */
public final class ClassDeserializer {
    @NotNull
    private final DeserializationContext components;
    /**
     * Null values are stored too, so an id that no factory knows is searched only once.
     */
    private final Map<ClassId, ClassDescriptor2> classes = new HashMap<>();

    public ClassDeserializer(@NotNull DeserializationContext components) {
        this.components = components;
    }

    @Nullable
    public synchronized ClassDescriptor2 deserializeClass(@NotNull ClassId classId) {
        // Uses containsKey rather than a null check on get, so a cached null counts as already
        // found.
        if (!classes.containsKey(classId)) {
            // Runs under the instance lock, so concurrent callers asking for one id never create
            // two classes.
            classes.put(classId, createClass(classId));
        }
        return classes.get(classId);
    }

    @Nullable
    private ClassDescriptor2 createClass(@NotNull ClassId classId) {
        // Factory order decides which classifier wins when two factories know the same id.
        for (PackageFragmentProvider factory : components.getFictitiousClassDescriptorFactories()) {
            TypeQualifier fictitious = factory.getClassifier(classId);
            if (fictitious != null) {
                // Returned as a ClassDescriptor2, which requires TypeQualifier to be a subtype of
                // it.
                return fictitious;
            }
        }
        return null;
    }
}
