package unnamed;

/**
 * The declaration whose serialized members annotations are loaded for: a class, or a package.
 */
public abstract class ProtoContainer {

    /**
     * A class as the container of its members.
     */
    public abstract static class ClassContainer extends ProtoContainer {
    }
}
