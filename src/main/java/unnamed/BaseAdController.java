/*
 * Drives a linked chain of AdLoaders, walked from firstLoader through getNext. load stamps the
 * start time and calls loadNext, which loads the first unprocessed loader or hands off to the
 * parent chain once this one is used up. Results come back through onLoaderLoaded, which marks the
 * position filled, and onLoaderFailed, which tries the next loader. onLoadFinished then reports
 * the outcome, and the finished and cancelled flags stop any later call from starting work again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * A position's loader chain at work: it loads its loaders one after another, in the order they were added
 * (the highest eCPM first), goes on to the next when one fails and to its parent chain when it has none left,
 * and tells the position's callback when an ad is loaded or none could be.
 */
public abstract class BaseAdController extends AdLoaderChain {
    /** The loader the position's load started from; a failed loader is taken out of a chain that has one. */
    public AdLoader cachedLoader;
    /** Posts the chain's timeouts on the main thread. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The chain that the position's config, as a server-to-server bid answers it, is applied to. */
    public BaseAdController currentLoader;
    /** Set once the server-to-server bid has been asked for; reloadRequested once it is asked for anew. */
    public boolean started;
    public boolean reloadRequested;
    /** Set once the bid step is over and the chain's own loaders may fill the position. */
    public boolean requestStarted;
    public boolean fillPending;
    /** How long the server-to-server bid took to answer, in milliseconds. */
    public long elapsed;

    public BaseAdController(AdSlotData slot) {
        super(slot);
    }

    /** Whether this chain has a usable loader to go on with or, having none left, its parent has. */
    public boolean loadAndShow() {
        // Peeks at the next loader without removing it. If there is one, the answer is whether it
        // is still usable; if there is none, the question climbs to the parent, and a parent that
        // is not a BaseAdController ends it with false.
        AdLoader next = getNextLoader(false);
        if (next != null) {
            return !isLoaderUnusable(next);
        }
        return parent instanceof BaseAdController && ((BaseAdController) parent).loadAndShow();
    }

    /** Whether the position's load is left undone. */
    public boolean shouldSkipLoad() {
        return false;
    }

    /** Whether a loader can't be loaded again: it has loaded, is loading or has expired, and is closed or cached. */
    public boolean isLoaderUnusable(AdLoader loader) {
        // Both halves must hold, so a loaded ad that is neither closed nor cached still counts as
        // usable and can be tried again.
        return (loader.isLoaded() || loader.isLoading() || loader.isExpired())
                && (loader.isClosed() || LoaderEntry.isValid(loader));
    }

    /** Whether the chain holds a loaded ad to show. */
    @Override
    public boolean canShow() {
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (loader.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /** Starts loading the position. */
    public void load() {
        if (shouldSkipLoad()) {
            return;
        }
        startTime = System.currentTimeMillis();
        active = true;
        loadNext();
    }

    /** Loads the next loader to try: this chain's, else its parent's; tells of the failure when none is left. */
    public void loadNext() {
        // Once the load is finished or cancelled, late loader callbacks that reach here start
        // nothing more.
        if (cancelled || finished) {
            return;
        }
        // When no usable loader is left here or up the parent chain, the load ends, and with
        // filled still false this reports failure.
        if (!loadAndShow()) {
            onLoadFinished();
            return;
        }
        // A usable loader is known to exist at this point; if this chain has none, it is the
        // parent's, so the parent's loadNext runs and reports through the parent's own callback.
        AdLoader next = getNextLoader(false);
        if (next != null) {
            loadInBackground(next);
        } else if (parent instanceof BaseAdController) {
            ((BaseAdController) parent).loadNext();
        }
    }

    /** The position's load is over: the callback is told whether an ad was loaded. */
    public void onLoadFinished() {
        // finished is set first so that callbacks arriving during or after the report are ignored.
        finished = true;
        active = false;
        if (filled) {
            if (callback != null) {
                callback.onAdLoaded();
            }
            return;
        }
        if (callback != null) {
            callback.onAdFailed(positionId);
        }
        // Failure is signalled twice: to the callback, if there is one, and as an AdError event
        // with code -1 for this position.
        dispatchEvent(new AdError(-1, positionId));
    }

    /** A loader of this chain has its ad: the position is filled. */
    public void onLoaderLoaded(AdLoader loader) {
        if (cancelled || finished) {
            return;
        }
        filled = true;
        onLoadFinished();
    }

    /** A loader of this chain failed: the next one is tried. */
    public void onLoaderFailed(AdLoader loader) {
        // There is no finished check here; loadNext's own guard keeps a failure that arrives after
        // the load ended from doing anything.
        loadNext();
    }

    /** Whether the loader is one of this chain's. */
    public boolean containsLoader(AdLoader loader) {
        for (AdLoader current = firstLoader; current != null; current = current.getNext()) {
            if (current == loader) {
                return true;
            }
        }
        return false;
    }

    public boolean isSameLoader(AdLoader a, AdLoader b) {
        return a == b;
    }

    /** Writes the chain's loaders to its debug log. */
    public void dumpLoaders() {
        logChain(firstLoader, lastLoader);
    }

    /** The position's page was paused. */
    public void onPause() {
    }

    /** The position's ad was shown or hidden. */
    public void onShowingChanged(boolean showing) {
    }

    /** The position's page was stopped. */
    public void onStop() {
    }

    /** The first loader of the chain not yet tried; taken out of the chain when polled. */
    @Override
    public AdLoader getNextLoader(boolean poll) {
        // Returns the first loader whose processed flag is clear. With poll true, that loader is
        // unlinked through removeWithLog before it is returned, and null means every loader was
        // processed.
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
        // Loaders are stored under the handler's placement id; closed ones are skipped even when
        // they are still available.
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (loader.isAvailable() && !loader.isClosed()) {
                LoaderCacheBase.getInstance().putLoader(handler.getPlacementId(), loader);
            }
        }
    }

    /** Stops the chain: its loaders are cancelled and released. */
    @Override
    public void release() {
        // The next link is read before a loader is cancelled and detached, so the walk goes on
        // even if detaching unlinks that loader.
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

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    /** Builds the chain's loaders from the position's config, the highest eCPM first. */
    public void applyConfig(PositionConfigBean config) {
        AdListLoader listLoader = new AdListLoader(this, config, null, false);
        // Builds items from the config, sorts them with the eCPM comparator, assigns ranks in that
        // order, then hands them to loadAds.
        listLoader.loadAds(listLoader.assignRanks(listLoader.sortAds(listLoader.buildItems(), new AdListLoader.EcpmComparator())));
    }
}
