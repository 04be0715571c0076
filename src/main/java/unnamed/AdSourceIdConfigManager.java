/*
 * Keeps one process-wide manager that maps source id strings to AdSourceIDConfig objects.
 * loadConfigs creates the manager if needed and replaces its map with whatever
 * AdConfigHolder.loadAdSourceConfigs() returns. getInstance throws until loadConfigs has run,
 * either directly or through clearConfigs or reloadConfigs, because nothing else assigns the
 * static instance. clearConfigs empties the current map in place and then reloads. Lookups fall
 * back to null or an empty map rather than failing. Every method also times itself and prints the
 * elapsed milliseconds only past a fixed threshold, which never changes its result.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：广告标识及配置信息获取
 *
 */

public class AdSourceIdConfigManager {

    /**
     * Set only by loadConfigs and never reset to null, so once loaded it stays available to
     * getInstance.
     */
    public static AdSourceIdConfigManager instance;

    public static final String defaultTag = StringLookup.decrypt("");

    /**
     * loadConfigs swaps this reference for the loader's result instead of merging into it, so
     * getConfig and getAdSourceConfigs check it for null before use.
     */
    public Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    /**
     * 单例获取
     */
    public static AdSourceIdConfigManager getInstance() {
        // The start-time and elapsed pair repeated in each method only decides whether to print a
        // timing line; it does not affect the returned value or the exception.
        long startTime = System.currentTimeMillis();
        // The static field is read once so the null check and the returned value refer to the same
        // object.
        AdSourceIdConfigManager current = instance;
        if (current == null) {
            IllegalStateException exception = new IllegalStateException(StringLookup.decrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770009L) {
                System.out.println(elapsed + "");
            }
            // Reached when getInstance is called before any loadConfigs, clearConfigs or
            // reloadConfigs call has created the instance.
            throw exception;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770009L) {
            System.out.println(elapsed + "");
        }
        return current;
    }

    @Deprecated
    public static void loadConfigs(Context context) {
        long startTime = System.currentTimeMillis();
        // Lazy creation here is the only place the singleton comes into being.
        if (instance == null) {
            instance = new AdSourceIdConfigManager();
        }

        // Previous entries are discarded wholesale, so a source id missing from the new result
        // stops resolving in getConfig.
        instance.adSourceConfigs = AdConfigHolder.loadAdSourceConfigs();

        String description = StringLookup.decrypt("") + instance.adSourceConfigs.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770009L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 清空缓存
     */

    public static void clearConfigs() {
        long startTime = System.currentTimeMillis();
        AdSourceIdConfigManager current = instance;
        if (current != null) {
            // clear() empties the existing map object, so a caller still holding the map from
            // getAdSourceConfigs sees it empty even after the reload assigns a new one.
            current.adSourceConfigs.clear();
        }
        // Runs even when no instance existed, so clearing also creates and fills the singleton.
        reloadConfigs();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770009L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reloadConfigs() {
        long startTime = System.currentTimeMillis();
        // Passes null for the context, so reloading depends only on AdConfigHolder.
        loadConfigs(null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770009L) {
            System.out.println(elapsed + "");
        }
    }

    public AdSourceIDConfig getConfig(String sourceId) {
        long startTime = System.currentTimeMillis();
        if (null == adSourceConfigs) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770009L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        // A missing key returns null here; a key stored with a null value also yields null at the
        // get below, so callers cannot tell the two apart.
        if (!adSourceConfigs.containsKey(sourceId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770009L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        AdSourceIDConfig res = adSourceConfigs.get(sourceId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770009L) {
            System.out.println(elapsed + "");
        }
        return res;
    }


    public Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        long startTime = System.currentTimeMillis();
        if (null == adSourceConfigs) {
            // A fresh map is built on each call in the null case, so writes to it never reach the
            // manager; in the non-null case the live map is returned and writes do.
            HashMap<String, AdSourceIDConfig> emptyConfigs = new HashMap<>();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770009L) {
                System.out.println(elapsed + "");
            }
            return emptyConfigs;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770009L) {
            System.out.println(elapsed + "");
        }
        return adSourceConfigs;
    }
}
