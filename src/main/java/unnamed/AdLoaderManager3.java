/*
 * Exposes the AdLoaderCache operations over the keyed loader store inherited from LoaderCacheBase,
 * mostly by adding a prefix from Strings.decrypt to the caller's key and delegating to a
 * base-class helper. Methods that fetch or create loaders build an AdConfig3 through its builder,
 * varying the cached, loader, skippable and preload flags, and pass it to obtainLoader or
 * obtainLoaders. Writes go through putLoader, storeLoader or saveLoaderSet, and removal destroys a
 * loader before dropping it from the store. Timed methods read System.currentTimeMillis around
 * their work and print the gap only past a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderManager3 extends LoaderCacheBase implements AdLoaderCache {

    /**
     * Appends a suffix from Strings.decrypt to the inherited name field, while the other
     * constructor passes the given name to super unchanged.
     */
    public AdLoaderManager3() {
        name = name + Strings.decrypt("");
    }

    public AdLoaderManager3(String name) {
        super(name);
    }

    @Override
    public void clearCache(int type) {
        long start = System.currentTimeMillis();
        String msg = Strings.decrypt("");
        BottomAdPoolManager.getInstance().refillIfNeeded();
        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
    }

    @Override
    public AdLoader getAdLoader(String requestCode, boolean isPreLoad) {
        long start = System.currentTimeMillis();
        AdConfig3 config = AdConfig3.Builder
                .create(Strings.decrypt("") + requestCode)
                .withCached(true)
                .withLoader(null)
                .withSkippable(false)
                .withPreload(isPreLoad)
                .build();

        AdLoader loader = obtainLoader(config);
        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return loader;
    }

    @Override
    public int getLoaderCount(String requestCode, boolean includeDeleted) {
        long start = System.currentTimeMillis();
        String key = Strings.decrypt("") + requestCode;
        int count = getCacheCount(key, includeDeleted);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return count;
    }

    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enable = false;

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return enable;
    }

    @Override
    public AdLoader getAd(String requestCode, String adPosition, int businessType) {
        long start = System.currentTimeMillis();
        AdLoader loader = takeLoader(Strings.decrypt("") + requestCode, adPosition, businessType);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return loader;
    }

    @Override
    public AdLoader obtainAdLoader(String key, @Nullable AdLoader loader, boolean forBlankActivity,
                               boolean preLoad) {
        long start = System.currentTimeMillis();
        AdConfig3 config = AdConfig3.Builder
                .create(Strings.decrypt("") + key)
                .withCached(true)
                .withLoader(loader)
                .withSkippable(forBlankActivity)
                .withPreload(preLoad)
                .build();

        AdLoader result = obtainLoader(config);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return result;
    }

    @Override
    public AdLoader findAdLoader(String key) {
        long start = System.currentTimeMillis();
        AdConfig3 config = AdConfig3.Builder
                .create(Strings.decrypt("") + key)
                .withCached(false)
                .withLoader(null)
                .withSkippable(true)
                .withPreload(true)
                .build();

        AdLoader loader = obtainLoader(config);
        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return loader;
    }

    @Override
    public AdLoader[] getAdLoaders(String key, @Nullable AdLoader loader, boolean forBlankActivity) {
        long start = System.currentTimeMillis();
        AdConfig3 config = AdConfig3.Builder
                .create(Strings.decrypt("") + key)
                .withCached(true)
                .withLoader(loader)
                .withSkippable(forBlankActivity)
                .withPreload(true)
                .build();

        AdLoader[] pair = obtainLoaders(config);
        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return pair;
    }

    @Override
    public void addAdLoader(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        storeLoader(key, loader);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
    }

    @Override
    public void putChild(String key, AdCache impl) {
        long start = System.currentTimeMillis();
        saveLoaderSet(Strings.decrypt("") + key, impl.getLoaders(key));

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
    }

    @Override
    public Set<LoaderEntry> getLoaders(String key) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> set = findLoaderSet(Strings.decrypt("") + key);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return set;
    }

    @Override
    public Set<LoaderEntry> getLoaders(String key, boolean b) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> filtered = filterLoaderSet(Strings.decrypt("") + key, b);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return filtered;
    }

    @Override
    public void putAd(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        putLoader(Strings.decrypt("") + key, loader);
        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
    }

    @Override
    public String getPlacementId(String key) {
        long start = System.currentTimeMillis();
        String msg = Strings.decrypt("") + key;
        StringBuilder desc = new StringBuilder(Strings.decrypt(""));
        NavigableSet<LoaderEntry> set = loaderSets.get(msg);
        if (null != set) {
            desc.append(Strings.decrypt("")).append(msg).append(Strings.decrypt(""));
            for (LoaderEntry e : set) {
                desc.append(e.ad.describe()).append(Strings.decrypt(""));
            }
        }
        String result = desc.toString();
        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
        return result;
    }

    public void storeLoader(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The loader is marked cached before it is put into the store.
        loader.markCached();
        putLoader(Strings.decrypt("") + key, loader);

        long gap = System.currentTimeMillis() - start;
        if (gap > 1710933770050L) {
            System.out.println(gap + "");
        }
    }

    @Override
    public boolean hasAdLoader(String key) {
        return containsLoader(Strings.decrypt("") + key);
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaders() {
        return allLoaderSets();
    }

    @Override
    public void updateAdLoader(String key, AdLoader loader) {
        putAd(key, loader);
    }

    @Override
    public void releaseLoader(String key, AdLoader loader) {
        // destroy runs before the loader leaves the store; removeLoader goes through here, so both
        // paths destroy it.
        loader.destroy();
        dropLoader(Strings.decrypt("") + key, loader);
    }

    @Override
    public void removeLoader(String key, AdLoader loader) {
        releaseLoader(key, loader);
    }
}
