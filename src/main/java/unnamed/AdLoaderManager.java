package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderManager extends LoaderCacheBase implements LoaderCache {
    public AdLoaderManager() {
        name = name + StringDecoder.decode("");
    }

    @Override
    public void loadAd(String id, AdLoader loader) {
        long start = System.currentTimeMillis();
        putLoader(StringDecoder.decode("") + id, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public Set<LoaderEntry> getLoaders(String id) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> result = findLoaderEntries(StringDecoder.decode("") + id);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return result;
    }

    @Override
    public AdLoader buildLoader(String id, boolean preLoad) {
        long start = System.currentTimeMillis();
        AdLoader loader = obtainLoader(((AdConfig4.Builder) null)
                .create(StringDecoder.decode("") + id).withCached(true).withLoader(null)
                .withSkippable(false).withPreload(preLoad).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public boolean hasLoader(String id) {
        long start = System.currentTimeMillis();
        boolean ret = containsLoader(StringDecoder.decode("") + id);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public AdLoader prepareLoader(String id, @Nullable AdLoader fallback, boolean adReuse, boolean preScheduled) {
        long start = System.currentTimeMillis();
        AdLoader loader = obtainLoader(((AdConfig4.Builder) null)
                .create(StringDecoder.decode("") + id).withCached(true).withLoader(fallback)
                .withSkippable(adReuse).withPreload(preScheduled).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public AdLoader[] buildLoaders(String id, @Nullable AdLoader fallback, boolean isFullscreen) {
        long start = System.currentTimeMillis();
        AdLoader[] loaders = obtainLoaders(((AdConfig4.Builder) null)
                .create(StringDecoder.decode("") + id).withCached(true).withSource(null)
                .withAdId(null).withLoader(fallback).withSkippable(isFullscreen).withPreload(true).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loaders;
    }

    @Override
    public Set<LoaderEntry> getLoadersWithFlag(String id, boolean includeCached) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> loaders = collectLoaderEntries(StringDecoder.decode("") + id, includeCached);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loaders;
    }

    @Override
    public void addCallback(String id, LoaderCallback callback) {
        long start = System.currentTimeMillis();
        registerCallback(StringDecoder.decode("") + id, callback.wrap(id));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onStateChanged(int oldState) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaders() {
        long start = System.currentTimeMillis();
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
        loader.destroy();
        dropLoader(StringDecoder.decode("") + id, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public AdLoader findLoader(String id, String source, int strategy) {
        long start = System.currentTimeMillis();
        AdLoader loader = lookupLoader(StringDecoder.decode("") + id, source, strategy);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public void removeLoader(String id, AdLoader loader) {
        long start = System.currentTimeMillis();
        releaseLoader(id, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770051L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String describeLoaders(String id) {
        long start = System.currentTimeMillis();
        String key = StringDecoder.decode("") + id;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        NavigableSet<LoaderEntry> entries = loaderMap.get(key);
        if (entries != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));
            for (LoaderEntry entry : entries) {
                builder.append(entry.loader.describe());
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
}
