/*
 * Pairs a loader with a delay value and a mutable loaded flag. ad and delay are final, which keeps
 * an entry's place in LoaderCacheBase's sorted sets fixed.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * A loader of the loader cache whose ad the foreground monitor hands to its sinks, with the time it was taken;
 * and the check of which loaders the cache keeps.
 */
public class LoaderEntry {
    public final AdLoader ad;
    private final long delay;
    private boolean loaded;

    public LoaderEntry(AdLoader ad, long delay) {
        this.ad = ad;
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Takes either value, so the flag can also be cleared.
     */
    public void markLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Whether the loader's ad is kept in the app's loader cache. */
    public static boolean isValid(AdLoader loader) {
        LoaderCacheBase cache = LoaderCacheBase.getInstance();
        // Locks the same monitor as LoaderCacheBase's synchronized methods, so the scan never runs
        // while a list is being changed. Only the getInstance cache is checked, not the shared
        // one.
        synchronized (cache) {
            for (List<AdLoader> list : cache.loaders.values()) {
                if (list.contains(loader)) {
                    return true;
                }
            }
        }
        return false;
    }
}
