/*
 * Carries the settings for one ad slot (a name, ad id, source string, loader, and preload,
 * skippable and cached flags), plus a nested Builder that collects them before an instance is
 * created. Builder.create or the Builder constructor fixes the name. The with* methods fill the
 * remaining fields and return the same builder for chaining. build then copies everything into a
 * fresh AdConfig3 through the static set* helpers. A new instance starts with null references and
 * false flags, and because every field is public, both the config and the builder can also be
 * changed directly after construction.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdConfig3 {
    public String name;
    public boolean skippable;
    public String source;
    public String adId;
    public AdLoader loader;
    public boolean preload;
    public boolean cached;

    /**
     * A static setter rather than an instance one: it writes the flag into the given config and
     * hands the same value back, so a caller can store and use the value in one expression. A null
     * config throws NullPointerException at the store.
     */
    public static boolean setCached(AdConfig3 config, boolean value) {
        long _timeNs = System.currentTimeMillis();
        config.cached = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    public static boolean setSkippable(AdConfig3 config, boolean value) {
        long _timeNs = System.currentTimeMillis();
        config.skippable = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    public static String setName(AdConfig3 config, String value) {
        long _timeNs = System.currentTimeMillis();
        config.name = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    public static boolean setPreload(AdConfig3 config, boolean value) {
        long _timeNs = System.currentTimeMillis();
        config.preload = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    public static String setSource(AdConfig3 config, String value) {
        long _timeNs = System.currentTimeMillis();
        config.source = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    public static String setAdId(AdConfig3 config, String value) {
        long _timeNs = System.currentTimeMillis();
        config.adId = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    /**
     * The loader reference is stored as given, not copied, so the config and whoever passed the
     * loader share the same AdLoader object.
     */
    public static AdLoader setLoader(AdConfig3 config, AdLoader value) {
        long _timeNs = System.currentTimeMillis();
        config.loader = value;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return value;
    }

    /**
     * Returns the field as last written by a static setter, by build or by direct assignment, or
     * null if nothing ever wrote it.
     */
    public String getSource() {
        long _timeNs = System.currentTimeMillis();
        String result = source;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    public boolean isPreload() {
        long _timeNs = System.currentTimeMillis();
        boolean result = preload;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    public String getAdId() {
        long _timeNs = System.currentTimeMillis();
        String result = adId;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    public boolean isSkippable() {
        long _timeNs = System.currentTimeMillis();
        boolean result = skippable;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    /**
     * Leaves every field at its language default: null for name, source, adId and loader, and
     * false for the three flags. Only build, the static setters or direct writes populate it.
     */
    public AdConfig3() {
    }

    public String getName() {
        long _timeNs = System.currentTimeMillis();
        String result = name;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    public AdLoader getLoader() {
        long _timeNs = System.currentTimeMillis();
        AdLoader result = loader;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    public boolean isCached() {
        long _timeNs = System.currentTimeMillis();
        boolean result = cached;
        long _delay = System.currentTimeMillis() - _timeNs;
        if (_delay > 1710933770047L) {
            System.out.println(_delay + "ms)");
        }
        return result;
    }

    /**
     * Accumulates values for build without validating them, so an adId, source or loader that was
     * never set simply arrives as null in the config.
     */
    public static final class Builder {
        public String name;
        public boolean skippable;
        public String source;
        public String adId;
        public boolean preload;
        public boolean cached;
        public AdLoader loader;

        /**
         * The name is set only here. No with* method changes it, though the public field can still
         * be assigned.
         */
        public Builder(String name) {
            this.name = name;
        }

        /**
         * Same result as calling the constructor, but as a static entry point for chains such as
         * Builder.create(n).withAdId(id).build().
         */
        public static Builder create(String name) {
            long _timeNs = System.currentTimeMillis();
            Builder newBuilder = new Builder(name);
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return newBuilder;
        }

        /**
         * Each with* method overwrites the previous value and returns this, so the last call for a
         * field wins. For example, withCached(true).withCached(false) leaves cached false.
         */
        public Builder withCached(boolean cached) {
            long _timeNs = System.currentTimeMillis();
            this.cached = cached;
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return this;
        }

        public Builder withLoader(AdLoader loader) {
            long _timeNs = System.currentTimeMillis();
            this.loader = loader;
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return this;
        }

        /**
         * Creates a new config on every call and copies the builder's current values into it. One
         * builder can therefore produce several configs, and later with* calls do not alter
         * configs already built. The loader reference, however, is shared among all of them.
         */
        public AdConfig3 build() {
            long _timeNs = System.currentTimeMillis();
            AdConfig3 config = new AdConfig3();
            // The copy order is free to change, because each helper writes a distinct field and
            // none reads another.
            setName(config, name);
            setAdId(config, adId);
            setSource(config, source);
            setLoader(config, loader);
            setCached(config, cached);
            setPreload(config, preload);
            setSkippable(config, skippable);
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return config;
        }

        public Builder withSource(String source) {
            long _timeNs = System.currentTimeMillis();
            this.source = source;
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return this;
        }

        public Builder withPreload(boolean preload) {
            long _timeNs = System.currentTimeMillis();
            this.preload = preload;
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return this;
        }

        public Builder withAdId(String adId) {
            long _timeNs = System.currentTimeMillis();
            this.adId = adId;
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return this;
        }

        public Builder withSkippable(boolean skippable) {
            long _timeNs = System.currentTimeMillis();
            this.skippable = skippable;
            long _delay = System.currentTimeMillis() - _timeNs;
            if (_delay > 1710933770047L) {
                System.out.println(_delay + "ms)");
            }
            return this;
        }
    }
}
