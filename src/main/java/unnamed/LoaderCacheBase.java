package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The cache of loaders that hold a loaded ad, by the key of the position they were loaded for: the app's own
 * cache and the shared bottom pool. A position takes the best cached ad (the highest eCPM) before it loads.
 */
public class LoaderCacheBase {
    private static final LoaderCacheBase INSTANCE = new LoaderCacheBase();
    private static final LoaderCacheBase SHARED = new LoaderCacheBase();

    public final Map<String, List<AdLoader>> loaders = new HashMap<>();

    public static LoaderCacheBase getInstance() {
        return INSTANCE;
    }

    public static LoaderCacheBase getSharedInstance() {
        return SHARED;
    }

    public synchronized void putLoader(String key, AdLoader loader) {
        List<AdLoader> list = loaders.get(key);
        if (list == null) {
            list = new ArrayList<>();
            loaders.put(key, list);
        }
        if (!list.contains(loader)) {
            list.add(loader);
        }
    }

    /** The cached loader of the best ad for a position; taken out of the cache when asked to. */
    public synchronized AdLoader findLoader(String key, String adType, int adFormat, boolean take) {
        List<AdLoader> list = loaders.get(key);
        if (list == null) {
            return null;
        }
        AdLoader best = null;
        for (Iterator<AdLoader> it = list.iterator(); it.hasNext(); ) {
            AdLoader loader = it.next();
            if (!loader.isValid() || !loader.isAvailable()) {
                it.remove();
            } else if (best == null || loader.getEcpm() > best.getEcpm()) {
                best = loader;
            }
        }
        if (take && best != null) {
            list.remove(best);
        }
        return best;
    }

    public AdLoader takeLoader(String key, String adType, int adFormat) {
        return findLoader(key, adType, adFormat, true);
    }

    public AdLoader getLoader(String key) {
        return findLoader(key, null, 0, true);
    }

    /** How many loaders are cached for a position; those whose ad is gone only when asked to. */
    public synchronized int getCacheCount(String key, boolean includeUnavailable) {
        List<AdLoader> list = loaders.get(key);
        if (list == null) {
            return 0;
        }
        int count = 0;
        for (AdLoader loader : list) {
            if (includeUnavailable || loader.isAvailable()) {
                count++;
            }
        }
        return count;
    }
}
