/*
 * An interface only, with no behaviour of its own. The controller passes the fetched items to
 * setLoaders, uses begin and end hooks around each loader's load with its loaded flag, and asks
 * whether a loader belongs to the load or shares a source with another.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * The loaders of a position controller's load: the ad list it fetched, the keys of the load, each loader's
 * result, and the start and stop of the load.
 */
public interface AdLoaderManager2 {

    void setLoaders(List<AdItem> items);

    void reset();

    void addLoaders(String slotId, String logTag, String sourceName);

    void onLoadStart();

    void beginLoaderLoad(AdLoader loader, boolean loaded);

    void endLoaderLoad(AdLoader loader, boolean loaded);

    String describeLoader(AdLoader loader);

    void stop();

    void destroy();

    boolean containsLoader(AdLoader loader);

    boolean isSameSource(AdLoader a, AdLoader b);
}
