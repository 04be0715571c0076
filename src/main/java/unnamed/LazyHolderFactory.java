/*
 * Holder factory for HolderItem that passes false to its base constructor.
 */
package unnamed;

public final class LazyHolderFactory extends HolderFactory<HolderItem> {
    public LazyHolderFactory() {
        super(false);
    }
}
