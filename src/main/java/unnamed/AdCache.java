/*
 * Declares a cache of ad loaders: sets of LoaderEntry looked up by key (optionally only unshown
 * ones), child caches nested under keys, and single AdLoader objects stored and fetched per
 * placement id.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdCache {

    Set<LoaderEntry> getLoaders(String key);

    Set<LoaderEntry> getLoaders(String key, boolean onlyUnShown);


    void putChild(String key, AdCache child);

    Collection<? extends SortedSet<LoaderEntry>> getAllLoaders();


    AdLoader getAd(String placementId, String appId, int threshold);

    void putAd(String placementId, AdLoader loader);


    String getPlacementId(String appId);

}
