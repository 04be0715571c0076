/*
 * Keeps, per position key, a list of loaders with loaded ads, plus a sorted set of loader entries
 * handed in from elsewhere. Every method that touches either map locks this instance, and
 * LoaderEntry.isValid locks the same monitor when it scans the lists. Lookups prune loaders that
 * are no longer valid or available and pick the highest eCPM. obtainLoader then weighs that pick
 * against the loader a config already holds. getInstance and getSharedInstance return two separate
 * instances whose contents never mix.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * The cache of loaders that hold a loaded ad, by the key of the position they were loaded for: the app's own
 * cache and the shared bottom pool. A position takes the best cached ad (the highest eCPM) before it loads.
 */
public class LoaderCacheBase {
    /**
     * The two singletons start empty and share no maps, so a loader put in one is never seen by
     * the other.
     */
    private static final LoaderCacheBase INSTANCE = new LoaderCacheBase();
    private static final LoaderCacheBase SHARED = new LoaderCacheBase();

    /** Loader entries by the highest eCPM first, then the earliest taken. */
    private static final Comparator<LoaderEntry> ENTRY_ORDER = (lhs, rhs) -> {
        // The arguments are swapped so the higher eCPM sorts first: 12.5 comes before 8.0.
        int order = Double.compare(rhs.ad.getEcpm(), lhs.ad.getEcpm());
        if (order == 0) {
            // Equal eCPMs fall back to the smaller delay value first.
            order = Long.compare(lhs.getDelay(), rhs.getDelay());
        }
        // Identity hash codes decide last, because a TreeSet keeps only one of two entries its
        // comparator reports as equal.
        return order != 0 ? order : Integer.compare(System.identityHashCode(lhs), System.identityHashCode(rhs));
    };

    /**
     * Maps a position key to its cached loaders. The field is public, so code outside this class
     * locks this instance before reading it, as LoaderEntry.isValid does.
     */
    public final Map<String, List<AdLoader>> loaders = new HashMap<>();
    /** The loader entries other caches handed over, by position key. */
    public final Map<String, NavigableSet<LoaderEntry>> loaderSets = new HashMap<>();
    public String name;

    public LoaderCacheBase() {
        this(LoaderCacheBase.class.getSimpleName());
    }

    public LoaderCacheBase(String name) {
        this.name = name;
    }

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
        // Equal loaders are not added twice, so putting the same loader again leaves the list
        // unchanged.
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
        // Invalid or unavailable loaders are removed during the scan, so every lookup also cleans
        // the list. A list emptied this way stays in the map.
        for (Iterator<AdLoader> it = list.iterator(); it.hasNext(); ) {
            AdLoader loader = it.next();
            if (!loader.isValid() || !loader.isAvailable()) {
                it.remove();
            } else if (best == null || loader.getEcpm() > best.getEcpm()) {
                best = loader;
            }
        }
        // Removal happens only after the scan, once the best is known. With take false, the loader
        // stays for the next lookup.
        if (take && best != null) {
            list.remove(best);
        }
        return best;
    }

    public AdLoader takeLoader(String key, String adType, int adFormat) {
        return findLoader(key, adType, adFormat, true);
    }

    /**
     * Like takeLoader, this removes the loader it returns.
     */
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
        // Counts without pruning and never checks isValid, so the number can include loaders that
        // findLoader would remove.
        for (AdLoader loader : list) {
            if (includeUnavailable || loader.isAvailable()) {
                count++;
            }
        }
        return count;
    }

    public synchronized boolean containsLoader(String key) {
        List<AdLoader> list = loaders.get(key);
        // An emptied list answers false, just like a key that was never put.
        return list != null && !list.isEmpty();
    }

    public synchronized void dropLoader(String key, AdLoader loader) {
        List<AdLoader> list = loaders.get(key);
        if (list != null) {
            list.remove(loader);
        }
    }

    /** The position's best cached loader where it beats the config's own one (taken out of the cache); else that one, unless only a cached one will do. */
    public synchronized AdLoader obtainLoader(AdConfig3 config) {
        // Peeks without taking, so the cache changes only when the cached loader actually wins.
        AdLoader cached = findLoader(config.getName(), config.getSource(), 0, false);
        AdLoader top = config.getLoader();
        // Only a strictly higher eCPM beats the config's loader: a cached 10 against a top of 10
        // returns top. With no top, any cached loader wins.
        if (cached != null && (top == null || cached.getEcpm() > top.getEcpm())) {
            // Runs the same scan again under the lock already held (Java monitors are re-entrant),
            // so it removes the loader just peeked at.
            return takeLoader(config.getName(), config.getSource(), 0);
        }
        // When the cache does not win, a config marked as cached gets null instead of its own
        // loader.
        return config.isCached() ? null : top;
    }

    public AdLoader[] obtainLoaders(AdConfig3 config) {
        AdLoader loader = obtainLoader(config);
        // The array always has zero or one element.
        return loader == null ? new AdLoader[0] : new AdLoader[]{loader};
    }

    /** Keeps the entries another cache holds for a position in place of those kept before. */
    public synchronized void saveLoaderSet(String key, Set<LoaderEntry> entries) {
        if (entries == null) {
            // A null set drops whatever was kept for the key.
            loaderSets.remove(key);
            return;
        }
        // Copies into a new set ordered by ENTRY_ORDER. Later changes to the caller's set don't
        // reach the cache, and entries that order calls equal collapse into one.
        NavigableSet<LoaderEntry> set = new TreeSet<>(ENTRY_ORDER);
        set.addAll(entries);
        loaderSets.put(key, set);
    }

    public synchronized Set<LoaderEntry> findLoaderSet(String key) {
        NavigableSet<LoaderEntry> set = loaderSets.get(key);
        // The copy is built from a sorted set, so TreeSet keeps ENTRY_ORDER. An unknown key gives
        // an immutable empty set.
        return set == null ? Collections.<LoaderEntry>emptySet() : new TreeSet<>(set);
    }

    /** The position's kept entries; only those not yet handed out when asked to. */
    public synchronized Set<LoaderEntry> filterLoaderSet(String key, boolean onlyUnShown) {
        NavigableSet<LoaderEntry> result = new TreeSet<>(ENTRY_ORDER);
        NavigableSet<LoaderEntry> set = loaderSets.get(key);
        if (set != null) {
            for (LoaderEntry entry : set) {
                // loaded is not part of ENTRY_ORDER, so marking an entry never reorders it or
                // drops it from the kept set. Only this filter reads the flag.
                if (!onlyUnShown || !entry.isLoaded()) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    public synchronized Collection<NavigableSet<LoaderEntry>> allLoaderSets() {
        // The list is new, but its elements are the kept sets themselves, not copies.
        return new ArrayList<>(loaderSets.values());
    }
}
