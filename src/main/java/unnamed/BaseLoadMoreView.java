/*
 * An abstract description of a list's trailing load-more row: subclasses supply one layout and the
 * ids of its three state views inside it.
 */
package unnamed;

/**
 * The load-more row at the end of a list: its layout and the ids of the views it shows while loading,
 * when loading failed and when there is no more to load.
 */
public abstract class BaseLoadMoreView {

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();
}
