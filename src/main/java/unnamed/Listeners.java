/*
 * Bundles an optional listener factory with a class registry, both in final fields set once by the
 * constructor. The factory is marked nullable, so users of it check for null first.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * The image loader's request listeners: the factory that makes them, if any, and the classes
 * registered with the builder.
 */
public class Listeners {

    /** Makes request listeners. */
    public interface ListenerFactory {
    }

    @Nullable
    public final ListenerFactory factory;
    public final ClassRegistry classRegistry;

    public Listeners(@Nullable ListenerFactory factory, ClassRegistry classRegistry) {
        this.factory = factory;
        this.classRegistry = classRegistry;
    }
}
