/*
 * Keeps one process-wide registry of ad source objects, keyed by source type, and tracks which
 * source keys count as enabled. The constructor calls registerDefaultSources. That method rebuilds
 * the map, and tryAddSource adds each entry whose ids are all present. Creation goes through
 * AdSourceRegistry, with StubAdSource as the fallback, and the upper-cased key is recorded when a
 * real source came back. If the app context has params and AppState is not disabled,
 * initAllSources then initialises the sources named in defaultSourceNames once. Later,
 * registerConfiguredSources adds sources from AdSourceIdConfigManager whose keys are not yet
 * enabled.
 */
package unnamed;

import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    /**
     * Maps a source key to the class that instantiateSource builds by reflection. The static block
     * creates it empty, and registerConfiguredSources uses containsKey on it to choose between
     * reflection and the registry path.
     */
    public final static Map<String, Class<? extends AdSourceBase>> sourceClasses;
    /**
     * Source instances by key. registerDefaultSources creates or clears it, so it is non-null
     * after construction. initSource stores under the caller's key, while registerSource and
     * instantiateSource store under getSourceType(), so the two kinds of key can differ.
     */
    public Map<String, AdSourceBase> sources;
    /**
     * The only names initAllSources walks; a source stored under any other key is not initialised
     * there.
     */
    public final String[] defaultSourceNames;
    /**
     * Set once initAllSources finishes its loop, after which that method returns at once;
     * registerDefaultSources does not reset it.
     */
    public boolean initialized;
    /**
     * Holds upper-cased keys, so lookups must upper-case too, as registerConfiguredSources does.
     * Clearing sources in registerDefaultSources does not remove entries here.
     */
    public Set<String> enabledSourceKeys;
    public AppConfig2 config;

    /**
     * Singleton created lazily by getInstance.
     */
    public static AdSourceManager instance;

    public AdSourceManager(AppConfig2 configI) {
        this.config = configI;
        this.initialized = false;
        this.enabledSourceKeys = new HashSet<>();
        this.defaultSourceNames = new String[]{
                StringDecoder.decode("")
        };
        this.registerDefaultSources();
    }

    /**
     * Uses double-checked locking on the class. configI is used only by the call that creates the
     * instance; arguments to later calls are ignored.
     */
    public static AdSourceManager getInstance(AppConfig2 configI) {
        // Each method here wraps its body in the same timing block. The finally prints the elapsed
        // milliseconds only when they exceed the fixed constant, and it never changes the returned
        // value.
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (instance == null) {
                synchronized (AdSourceManager.class) {
                    if (instance == null) {
                        instance = new AdSourceManager(configI);
                    }
                }
            }
            return instance;
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Unlike getInstance, this never creates the instance; it throws a RuntimeException if
     * getInstance has not run yet.
     */
    public static AdSourceManager getExistingInstance() {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (AdSourceManager.instance == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            return AdSourceManager.instance;
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Returns null when nothing is stored under platform.
     */
    public AdSourceBase getSource(String platform) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            return this.sources.get(platform);
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Builds the class through its no-arg constructor. If that throws, the stack trace is printed
     * and nothing is stored or enabled. The map key comes from getSourceType(), but the enabled
     * key is id upper-cased.
     */
    public final void registerSource(String id, Class<? extends AdSourceBase> cls) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            AdSourceBase source = null;
            try {
                source = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (source != null) {
                this.sources.put(source.getSourceType(), source);
                this.enabledSourceKeys.add(id.toUpperCase());
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Loading needs AppContext params. When they are present, the result is the negation of
     * AppState's disabled flag.
     */
    public final boolean canLoadSources() {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (AppContext.getParams() == null) {
                return false;
            } else {
                return !AppState.getInstance().isDisabled();
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    public final void registerDefaultSources() {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            // Creating the map on the first run and clearing it on later runs means each call
            // rebuilds the sources from scratch.
            if (this.sources == null) {
                this.sources = new HashMap<String, AdSourceBase>();
            } else {
                this.sources.clear();
            }

            // Each entry registers only when every id or key passed after it is non-empty. The
            // entries that pass two config values need both of them.
            this.tryAddSource(StringDecoder.decode(""), this.config.getFirstSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getSecondSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getThirdSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getFourthSourceAppId(), this.config.getFourthSourceAppKey());
            this.tryAddSource(StringDecoder.decode(""), this.config.getFifthSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getSixthSourceAppId(), this.config.getSixthSourceAppKey());
            this.tryAddSource(StringDecoder.decode(""), this.config.getSeventhSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getEighthSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getNinthSourceAppId(), this.config.getNinthSourceAppKey());
            this.tryAddSource(StringDecoder.decode(""), this.config.getTenthSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getEleventhSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), StringDecoder.decode(""));
            this.tryAddSource(StringDecoder.decode(""), this.config.getThirteenthSourceAppId(), this.config.getThirteenthSourceAppKey());
            // This class is registered directly, with no id check and no version check, unlike the
            // tryAddSource entries around it.
            this.registerSource(StringDecoder.decode(""), LegacyAdSource.class);
            this.tryAddSource(StringDecoder.decode(""), this.config.getFourteenthSourceAppId(), this.config.getFourteenthSourceAppKey());
            this.tryAddSource(StringDecoder.decode(""), this.config.getFifteenthSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), this.config.getSixteenthSourceAppId());
            this.tryAddSource(StringDecoder.decode(""), StringDecoder.decode(""));
            this.tryAddSource(StringDecoder.decode(""), StringDecoder.decode(""));
            this.tryAddSource(StringDecoder.decode(""), this.config.getNineteenthSourceAppId());
            // When loading is not yet possible, sources are stored but stay uninitialised until
            // initAllSources is called later.
            if (this.canLoadSources()) {
                this.initAllSources();
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Checks only in debug builds, and in a release build it always returns true. If the installed
     * version code is below the required one it throws; for example, installed 3 against required
     * 5 throws. A null installed version passes.
     */
    public final boolean verifyVersion(String key) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (AppContext.isDebug()) {
                VersionRegistry.Version supportAdsdkVer = VersionRegistry.getInstalledVersion(key);
                VersionRegistry.Version sdkAdsupportVer = VersionRegistry.getRequiredVersion(key);
                if (supportAdsdkVer != null && supportAdsdkVer.getCode() < sdkAdsupportVer.getCode()) {
                    throw new RuntimeException(StringDecoder.decode("") + key + StringDecoder.decode("") + sdkAdsupportVer.getName());
                }
            }
            return true;
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * True as soon as any element is null or empty, per TextUtils.isEmpty. A null or zero-length
     * array gives false. So ("a", "") gives true, while a call with no arguments counts as
     * complete.
     */
    public final boolean isAnyEmpty(String... parms) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (parms != null && parms.length != 0) {
                String[] values = parms;
                int count = parms.length;

                for (int i = 0; i < count; ++i) {
                    String aParm = values[i];
                    if (TextUtils.isEmpty(aParm)) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * The return value reports only whether a real, non-stub source was created. The key is
     * enabled only if the version check also passes. A stub is still stored in sources even though
     * false is returned.
     */
    public final boolean tryAddSource(String key, String... parms) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (isAnyEmpty(parms)) {
                return false;
            } else {
                boolean r = this.initSource(key);
                if (r && verifyVersion(key)) {
                    this.enabledSourceKeys.add(key.toUpperCase());
                }
                return r;
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    public void initAllSources() {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            if (this.initialized) {
                return;
            }

            String[] names = this.defaultSourceNames;
            int count = this.defaultSourceNames.length;

            for (int i = 0; i < count; ++i) {
                String sourceType = names[i];
                AdSourceBase source = this.getSource(sourceType);
                // isReady is checked again under a lock on the name string, so concurrent callers
                // initialise a source at most once. Sources that report async-callback support are
                // skipped by this loop.
                if (source != null && !source.isReady()) {
                    synchronized (sourceType) {
                        if (!source.isReady()) {
                            if (!source.isSupportAsynCallback()) {
                                source.init(AppContext.getApplication(), AppContext.getParams());
                            }
                        }
                    }
                }
            }

            // Marked done even when some names had no source or were skipped.
            this.initialized = true;
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Asks AdSourceRegistry for a source. When it returns null, a StubAdSource carrying the key is
     * returned instead, so the result is never null.
     */
    public AdSourceBase createSource(String key) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            AdSourceBase source = AdSourceRegistry.create(key);
            if (source != null) {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + key;
            } else {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + key + StringDecoder.decode("") + key
                        + StringDecoder.decode("") + key
                        + StringDecoder.decode("");
                // No adapter available for this key, use a placeholder source
                source = new StubAdSource(key);
            }
            return source;
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Stores the created source under key, replacing any earlier entry, stubs included. It returns
     * false exactly when the stored source is a StubAdSource.
     */
    public final boolean initSource(String key) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            AdSourceBase source = this.createSource(key);
            this.sources.put(key, source);
            return !(source instanceof StubAdSource);
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Throws IllegalArgumentException when adSource has no class in sourceClasses. When any param
     * is empty, it stores nothing. A reflection failure prints the stack trace and also stores
     * nothing.
     */
    public final void instantiateSource(String adSource, String... params) {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            Class clz = sourceClasses.get(adSource);
            if (clz == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            if (!isAnyEmpty(params)) {
                AdSourceBase source = null;

                try {
                    source = (AdSourceBase) clz.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = clz.getSimpleName() + StringDecoder.decode("");
                }

                if (source != null) {
                    this.sources.put(source.getSourceType(), source);
                    this.enabledSourceKeys.add(adSource.toUpperCase());
                    String logMsg = StringDecoder.decode("") + source.getClass().getSimpleName();
                }
            } else {
                String logMsg = StringDecoder.decode("") + clz.getSimpleName()
                        + StringDecoder.decode("");
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    /**
     * Skips configs whose upper-cased key is already enabled, and also null configs. Params are
     * built only from the non-empty appId, appKey and appSecret. For example, appId "x", an empty
     * appKey and a null appSecret give ["x"]. A config with all three empty gives an empty array,
     * which isAnyEmpty treats as complete.
     */
    public void registerConfiguredSources() {
        long innerCurrentTime = System.currentTimeMillis();
        try {

            Map<String, AdSourceIDConfig> sources = AdSourceIdConfigManager.getInstance().getAdSourceConfigs();
            Iterator<String> iterator = sources.keySet().iterator();

            while (iterator.hasNext()) {
                String adSource = iterator.next();
                AdSourceIDConfig config = sources.get(adSource);
                if (!this.enabledSourceKeys.contains(adSource.toUpperCase()) && config != null) {
                    List<String> params = new ArrayList<>();
                    if (!TextUtils.isEmpty(config.appId)) {
                        params.add(config.appId);
                    }
                    if (!TextUtils.isEmpty(config.appKey)) {
                        params.add(config.appKey);
                    }
                    if (!TextUtils.isEmpty(config.appSecret)) {
                        params.add(config.appSecret);
                    }
                    String[] p = (String[]) params.toArray(new String[0]);
                    if (AppContext.isDebug()) {
                        StringDecoder.decode("");
                        String configMsg = StringDecoder.decode("") + adSource
                                + " " + config.toString();
                        StringDecoder.decode("");
                        String paramsMsg = StringDecoder.decode("") + adSource
                                + " " + Arrays.toString(p);
                    }

                    // The check uses the map key adSource, but config.platform is what gets passed
                    // on. The reflection branch therefore assumes config.platform is also present
                    // in sourceClasses, or instantiateSource throws.
                    if (sourceClasses.containsKey(adSource)) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        this.instantiateSource(config.platform, p);
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        this.tryAddSource(config.platform, p);
                    }
                } else {
                    StringDecoder.decode("");
                    String msg = StringDecoder.decode("") + adSource
                            + StringDecoder.decode("");
                }
            }
        } finally {
            if ((System.currentTimeMillis() - innerCurrentTime) > 1710933770076L) {
                System.out.println((System.currentTimeMillis() - innerCurrentTime) + "");
            }
        }
    }

    static {
        // Starts empty; any entries must be put in before registerConfiguredSources takes the
        // reflection path.
        sourceClasses = new HashMap<>();
    }
}
