package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Tells the loaders the loader cache keeps.
 */
public class LoaderEntry {

    /** Whether the loader's ad is kept in the app's loader cache. */
    public static boolean isValid(AdLoader loader) {
        LoaderCacheBase cache = LoaderCacheBase.getInstance();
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
