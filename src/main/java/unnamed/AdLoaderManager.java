/*
 * Wraps the loader cache inherited from LoaderCacheBase behind the AdLoaderCache interface. Each
 * public id becomes a cache key by prefixing it with a decoded string, and that key goes to the
 * matching base-class operation. Lookups that obtain a loader are sent as AdConfig3 requests; the
 * methods differ mainly in the cached, fallback-loader, skippable and preload settings they pass.
 * Most methods time their work and print the elapsed milliseconds only when it exceeds a fixed
 * threshold. Methods that delegate to another public method of this class pass the raw id, because
 * the callee adds the prefix itself.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderManager extends LoaderCacheBase implements AdLoaderCache {
    /**
     * The no-argument constructor extends the inherited name with a decoded suffix, while the
     * String constructor passes its name to the base class unchanged.
     */
    public AdLoaderManager() {
        name = name + StringDecoder.decode("");
    }

    @Override
    public void putAd(String id, AdLoader loader) {
        long start = System.currentTimeMillis();
        putLoader(StringDecoder.decode("") + id, loader);
        // Elapsed time is printed only when it exceeds the fixed threshold constant; the same
        // timing pattern repeats in the other timed methods.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public Set<LoaderEntry> getLoaders(String id) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> result = findLoaderSet(StringDecoder.decode("") + id);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return result;
    }

    @Override
    public AdLoader getAdLoader(String id, boolean preLoad) {
        long start = System.currentTimeMillis();
        // Requests a cached loader with no fallback and skippable off, and takes the preload
        // setting from the caller.
        AdLoader loader = obtainLoader(AdConfig3.Builder
                .create(StringDecoder.decode("") + id).withCached(true).withLoader(null)
                .withSkippable(false).withPreload(preLoad).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public boolean hasAdLoader(String id) {
        long start = System.currentTimeMillis();
        boolean ret = containsLoader(StringDecoder.decode("") + id);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public AdLoader obtainAdLoader(String id, @Nullable AdLoader fallback, boolean adReuse, boolean preScheduled) {
        long start = System.currentTimeMillis();
        // Same request shape as getAdLoader, except the caller supplies the fallback loader and
        // the skippable flag, which comes from adReuse.
        AdLoader loader = obtainLoader(AdConfig3.Builder
                .create(StringDecoder.decode("") + id).withCached(true).withLoader(fallback)
                .withSkippable(adReuse).withPreload(preScheduled).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public AdLoader[] getAdLoaders(String id, @Nullable AdLoader fallback, boolean isFullscreen) {
        long start = System.currentTimeMillis();
        // Unlike the single-loader lookups, this request clears source and ad id, always asks for
        // preload and returns every matching loader as an array.
        AdLoader[] loaders = obtainLoaders(AdConfig3.Builder
                .create(StringDecoder.decode("") + id).withCached(true).withSource(null)
                .withAdId(null).withLoader(fallback).withSkippable(isFullscreen).withPreload(true).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loaders;
    }

    @Override
    public Set<LoaderEntry> getLoaders(String id, boolean includeCached) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> loaders = filterLoaderSet(StringDecoder.decode("") + id, includeCached);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loaders;
    }

    @Override
    public void putChild(String id, AdCache callback) {
        long start = System.currentTimeMillis();
        // The callback is queried with the raw id, but the set is stored under the prefixed key.
        saveLoaderSet(StringDecoder.decode("") + id, callback.getLoaders(id));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void clearCache(int oldState) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaders() {
        long start = System.currentTimeMillis();
        // Returns the inherited collection of sets through a raw type so it fits the wildcard
        // return type.
        Collection loaders = allLoaderSets();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loaders;
    }

    @Override
    public void releaseLoader(String id, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The loader is destroyed before it is dropped from the cache, so callers must not use it
        // after this call.
        loader.destroy();
        dropLoader(StringDecoder.decode("") + id, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public AdLoader getAd(String id, String source, int strategy) {
        long start = System.currentTimeMillis();
        AdLoader loader = takeLoader(StringDecoder.decode("") + id, source, strategy);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public void removeLoader(String id, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Passes the raw id because releaseLoader applies the prefix itself; prefixing it here
        // would apply it twice.
        releaseLoader(id, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String getPlacementId(String id) {
        long start = System.currentTimeMillis();
        String key = StringDecoder.decode("") + id;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        // Reads the inherited loaderSets map directly. With no set for the key, the result is only
        // the decoded header string. Otherwise the key and each entry's ad description are
        // appended, with decoded separators between them.
        NavigableSet<LoaderEntry> entries = loaderSets.get(key);
        if (entries != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));
            for (LoaderEntry entry : entries) {
                builder.append(entry.ad.describe());
                builder.append(StringDecoder.decode(""));
            }
        }
        String description = builder.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return description;
    }

    public AdLoaderManager(String name) {
        super(name);
    }

    @Override
    public AdLoader findAdLoader(String id) {
        // Differs from getAdLoader by asking for a non-cached, skippable, preloaded loader with no
        // fallback.
        return obtainLoader(AdConfig3.Builder
                .create(StringDecoder.decode("") + id).withCached(false).withLoader(null)
                .withSkippable(true).withPreload(true).build());
    }

    @Override
    public void addAdLoader(String id, AdLoader loader) {
        // Marks the loader as cached before storing it, which putAd does not do.
        loader.markCached();
        putLoader(StringDecoder.decode("") + id, loader);
    }

    @Override
    public void updateAdLoader(String id, AdLoader loader) {
        // Delegates with the raw id because putAd applies the prefix itself.
        putAd(id, loader);
    }

    @Override
    public int getLoaderCount(String id, boolean includeDeleted) {
        return getCacheCount(StringDecoder.decode("") + id, includeDeleted);
    }

    @Override
    public boolean isEnabled() {
        // Always reports false.
        return false;
    }
}
