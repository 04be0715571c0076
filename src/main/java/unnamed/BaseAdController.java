package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * A position's loader chain at work: it loads its loaders one after another, in the order they were added
 * (the highest eCPM first), goes on to the next when one fails and to its parent chain when it has none left,
 * and tells the position's callback when an ad is loaded or none could be.
 */
public abstract class BaseAdController extends AdLoaderChain {

    public BaseAdController(AdSlotData slot) {
        super(slot);
    }

    /** Whether this chain, or its parent, has a loader to go on with. */
    public abstract boolean loadAndShow();

    /** Starts loading the position. */
    public void load() {
        startTime = System.currentTimeMillis();
        active = true;
        loadNext();
    }

    /** Loads the next loader to try: this chain's, else its parent's; tells of the failure when none is left. */
    public void loadNext() {
        if (cancelled || finished) {
            return;
        }
        if (!loadAndShow()) {
            finished = true;
            active = false;
            if (callback != null) {
                callback.onAdFailed(positionId);
            }
            dispatchEvent(new AdError(-1, positionId));
            return;
        }
        AdLoader next = getNextLoader(false);
        if (next != null) {
            loadInBackground(next);
        } else if (parent instanceof BaseAdController) {
            ((BaseAdController) parent).loadNext();
        }
    }

    /** A loader of this chain has its ad: the position is filled. */
    public void onLoaderLoaded(AdLoader loader) {
        if (cancelled || finished) {
            return;
        }
        filled = true;
        finished = true;
        active = false;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /** A loader of this chain failed: the next one is tried. */
    public void onLoaderFailed(AdLoader loader) {
        loadNext();
    }

    /** The first loader of the chain not yet tried; taken out of the chain when polled. */
    @Override
    public AdLoader getNextLoader(boolean poll) {
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (!loader.processed) {
                if (poll) {
                    removeWithLog(loader, false);
                }
                return loader;
            }
        }
        return null;
    }

    @Override
    public void loadAd(AdLoader adLoader) {
        adLoader.load();
    }

    @Override
    public void loadAdWithoutReport(AdLoader adLoader) {
        adLoader.load();
    }

    /** Keeps the chain's loaded ads that were not shown in the loader cache, for the position's next show. */
    @Override
    public void fillCache() {
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (loader.isAvailable() && !loader.isClosed()) {
                LoaderCacheBase.getInstance().putLoader(handler.getPlacementId(), loader);
            }
        }
    }

    /** Stops the chain: its loaders are cancelled and released. */
    @Override
    public void release() {
        cancelAll();
        closed = true;
        active = false;
        AdLoader loader = firstLoader;
        while (loader != null) {
            AdLoader next = loader.getNext();
            loader.cancel();
            detachLoader(loader, !LoaderEntry.isValid(loader));
            loader = next;
        }
    }
}
