/*
 * Each run walks every list in the cache while holding the cache's lock, and creates an entry the
 * first time a loader is seen. After the lock is released, it hands a fresh map of the qualifying
 * entries to the listener.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One refresh of the foreground monitor: the loaders of the loader cache whose ad is still good and has not
 * been handed out yet go to the monitor, numbered in the order they are found.
 */
public class RefreshTask implements Runnable {
    private final SettingsListener listener;
    /**
     * Weak keys drop an entry once its loader has no other references, while each entry keeps its
     * first-seen time across runs.
     */
    private final Map<AdLoader, LoaderEntry> entries = new WeakHashMap<>();

    public RefreshTask(SettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        HashMap<Integer, LoaderEntry> ads = new HashMap<>();
        LoaderCacheBase cache = LoaderCacheBase.getInstance();
        synchronized (cache) {
            for (List<AdLoader> list : cache.loaders.values()) {
                for (AdLoader loader : list) {
                    LoaderEntry entry = entries.get(loader);
                    if (entry == null) {
                        entry = new LoaderEntry(loader, System.currentTimeMillis());
                        entries.put(loader, entry);
                    }
                    if (!entry.isLoaded() && loader.isValid() && loader.isAvailable()) {
                        // The keys stay free of gaps because the map only grows: with three
                        // qualifying loaders the keys are 0, 1 and 2.
                        ads.put(ads.size(), entry);
                    }
                }
            }
        }
        listener.onSettingsLoaded(ads);
    }
}
