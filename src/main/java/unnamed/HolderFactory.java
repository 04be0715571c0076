/*
 * Base class whose subclasses pass the eager flag to its constructor.
 */
package unnamed;

/** Makes holders of items of one type, either all at once or each when it is first asked for. */
public abstract class HolderFactory<T> {
    public HolderFactory(boolean eager) {
    }
}
