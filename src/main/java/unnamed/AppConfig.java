/*
 * Gathers string, number, flag and class settings into a mutable AppConfig that is assembled
 * through the nested Builder. Callers fill the Builder with chained setters or by assigning its
 * public fields directly, then call build. build creates a new AppConfig and copies the Builder's
 * values onto it through the static setter methods. It then pushes debugMode into two static
 * switches, so building changes global state as well as returning an object. Finally, an empty
 * proxy host is replaced by the fallback name; the result is read through getters, though every
 * field stays public and writable.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Most fields mirror the Builder's with the same initial values, but some start differently. Here
 * autoTrack starts false, logLevel 0 and version 1, while the Builder has true, 1 and 0. Because
 * build overwrites them, a built config carries the Builder's values, not these.
 */
public class AppConfig {

    /**
     * Every setter here stores its argument and returns this so calls can be chained, and none
     * checks its input. Some fields have no setter and can only be assigned directly before build:
     * region, protocolVersion, appKey, apiKey, sessionId, useHttps, version, extra, listener,
     * userId and ignoredClasses.
     */
    public static final class Builder {
        public String fallbackName = "";
        /**
         * Held as a string and copied to the config as is; nothing here parses it.
         */
        public String timeout = "200000";
        public String versionName = "";
        public String manufacturer = "";
        /**
         * Read back from the built config through getCdid.
         */
        public String cid = "";
        public String packageName = "";
        /**
         * Starts at 0 and is copied without a range check.
         */
        public int maxCacheSize = 0;
        public String userAgent = "";
        public String osVersion = "";
        public String sdkVersion = "";
        public String serverUrl = "";
        public String deviceBrand = "";
        public String appVersion = "";
        public String region = "";
        public String osName = "";
        public String productionUrl = "https://analytics.example:4006/sa?project=demo_app";
        public String testUrl = "http://analytics-test.example/sa?project=demo_app_test";
        public String proxyHost = "";
        public String protocolVersion = "1";
        public String productIdPrefix = "17305_prdid_";
        public String defaultChannel = "bbznet";
        /**
         * Starts true here, so built configs have autoTrack on unless setAutoTrack(false) is
         * called, even though AppConfig's own field starts false.
         */
        public boolean autoTrack = true;
        public boolean trackEnabled;
        public String appKey;
        public String apiKey;
        /**
         * The annotation is not enforced at runtime, so a null passed to setToken is stored and
         * copied by build.
         */
        @NonNull
        public String token = "";
        public String sessionId;
        public String endpoint;
        public int flushInterval;
        public boolean enabled = false;
        public boolean useHttps = false;
        public boolean debugMode;
        public boolean compress;
        /**
         * No setter exists, so this stays 0 unless assigned directly, and build copies it over
         * AppConfig's initial 1.
         */
        public int version;
        public Object extra;
        public ConfigProvider provider;
        public String secret;
        /**
         * Starts at 1 here, while AppConfig's own logLevel starts at 0; build copies this value
         * across.
         */
        public int logLevel = 1;
        /**
         * No setter exists; build hands the same listener reference to the config.
         */
        public ConfigListener listener;
        public String userId;
        @NonNull
        public Class<?> targetClass;
        /**
         * build stores this same list reference in the config, so later changes to the list show
         * through the built config.
         */
        public List<Class<?>> ignoredClasses;
        public String channel;
        @NonNull
        public Class<?> serviceClass;

        /**
         * The fallback name also becomes the built config's proxyHost whenever proxyHost is null
         * or empty at build time.
         */
        public Builder setFallbackName(String fallbackName) {
            this.fallbackName = fallbackName;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Any string is accepted, including an empty one; it is not checked as a number.
         */
        public Builder setTimeout(String timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setProvider(ConfigProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            return this;
        }

        /**
         * Passing null or an empty string here makes build use fallbackName as the proxy host
         * instead.
         */
        public Builder setProxyHost(String proxyHost) {
            this.proxyHost = proxyHost;
            return this;
        }

        /**
         * Besides being copied, this flag is pushed by build to NetworkStateChecker2 and
         * LogConfig, so the most recent build decides those static switches.
         */
        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setTestUrl(String testUrl) {
            this.testUrl = testUrl;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Stored as given; the annotation does not stop a null at runtime.
         */
        public Builder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        public Builder setTrackEnabled(boolean trackEnabled) {
            this.trackEnabled = trackEnabled;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder setCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public Builder setCid(String cid) {
            this.cid = cid;
            return this;
        }

        public Builder setProductIdPrefix(String productIdPrefix) {
            this.productIdPrefix = productIdPrefix;
            return this;
        }

        public Builder setOsName(String osName) {
            this.osName = osName;
            return this;
        }

        /**
         * Any int is stored, including zero or negative values; the field starts at 0.
         */
        public Builder setFlushInterval(int flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setProductionUrl(String productionUrl) {
            this.productionUrl = productionUrl;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        /**
         * No bounds are applied; the value reaches the config unchanged.
         */
        public Builder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        /**
         * Each call makes a new AppConfig, so Builder changes after build do not reach configs
         * already built. Object references such as provider, listener, extra and ignoredClasses
         * are shared with the Builder, not duplicated. The Builder can be reused for further
         * builds.
         */
        public AppConfig build() {
            AppConfig appConfig = new AppConfig();
            AppConfig.setPackageName(appConfig, this.packageName);
            AppConfig.setUserAgent(appConfig, this.userAgent);
            AppConfig.setOsName(appConfig, this.osName);
            AppConfig.setFallbackName(appConfig, this.fallbackName);
            AppConfig.setProductIdPrefix(appConfig, this.productIdPrefix);
            AppConfig.setProductionUrl(appConfig, this.productionUrl);
            AppConfig.setAppVersion(appConfig, this.appVersion);
            AppConfig.setRegion(appConfig, this.region);
            AppConfig.setTimeout(appConfig, this.timeout);
            AppConfig.setOsVersion(appConfig, this.osVersion);
            AppConfig.setCid(appConfig, this.cid);
            AppConfig.setServerUrl(appConfig, this.serverUrl);
            AppConfig.setProtocolVersion(appConfig, this.protocolVersion);
            AppConfig.setTestUrl(appConfig, this.testUrl);
            // The proxy host is copied before the fallback check below. That check may overwrite
            // it, so moving the check above this line would let this copy undo the fallback.
            AppConfig.setProxyHost(appConfig, this.proxyHost);
            AppConfig.setDeviceBrand(appConfig, this.deviceBrand);
            AppConfig.setManufacturer(appConfig, this.manufacturer);
            AppConfig.setSdkVersion(appConfig, this.sdkVersion);
            AppConfig.setVersionName(appConfig, this.versionName);
            AppConfig.setMaxCacheSize(appConfig, this.maxCacheSize);
            AppConfig.setDebugMode(appConfig, this.debugMode);
            AppConfig.setLogLevel(appConfig, this.logLevel);
            AppConfig.setAutoTrack(appConfig, this.autoTrack);
            AppConfig.setChannel(appConfig, this.channel);
            AppConfig.setEndpoint(appConfig, this.endpoint);
            AppConfig.setTrackEnabled(appConfig, this.trackEnabled);
            AppConfig.setListener(appConfig, this.listener);
            AppConfig.setTargetClass(appConfig, this.targetClass);
            AppConfig.setServiceClass(appConfig, this.serviceClass);
            AppConfig.setToken(appConfig, this.token);
            AppConfig.setFlushInterval(appConfig, this.flushInterval);
            AppConfig.setExtra(appConfig, this.extra);
            AppConfig.setIgnoredClasses(appConfig, this.ignoredClasses);
            AppConfig.setApiKey(appConfig, this.apiKey);
            AppConfig.setSessionId(appConfig, this.sessionId);
            AppConfig.setEnabled(appConfig, this.enabled);
            AppConfig.setUseHttps(appConfig, this.useHttps);
            AppConfig.setProvider(appConfig, this.provider);
            AppConfig.setAppKey(appConfig, this.appKey);
            AppConfig.setUserId(appConfig, this.userId);
            AppConfig.setSecret(appConfig, this.secret);
            AppConfig.setCompress(appConfig, this.compress);
            AppConfig.setVersion(appConfig, this.version);
            // This has an effect beyond the returned object: each build passes debugMode to the
            // static debug switch and log switch.
            NetworkStateChecker2.setEnabled(this.debugMode);
            LogConfig.setEnabled(this.debugMode);
            // TextUtils.isEmpty is true for null or a zero-length string. For example, a proxyHost
            // of "" with a fallbackName of "abc" gives a built proxyHost of "abc". If both are
            // empty, the proxy host stays "".
            if (TextUtils.isEmpty(this.proxyHost)) {
                AppConfig.setProxyHost(appConfig, this.fallbackName);
            }
            return appConfig;
        }

        public Builder setDeviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        /**
         * Starts empty and is copied even when empty; no fallback applies to it.
         */
        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }
    }

    public Object extra;
    public String apiKey;
    public String osVersion = "";
    public String productIdPrefix = "17305_prdid_";
    @NonNull
    public Class<?> targetClass;
    public String appKey;
    public String deviceBrand = "";
    /**
     * build overwrites this with the Builder's timeout, whose initial value is the same string.
     */
    public String timeout = "200000";
    public String userAgent = "";
    public boolean debugMode;
    public boolean trackEnabled;
    public String channel;
    public boolean useHttps = false;
    public ConfigListener listener;
    public String manufacturer = "";
    public boolean autoTrack;
    public String sessionId;
    public List<Class<?>> ignoredClasses;
    public String sdkVersion = "";
    public String endpoint;
    public String region = "";
    public String packageName = "";
    public String serverUrl = "";
    @NonNull
    public Class<?> serviceClass;
    public boolean compress;
    public String secret;
    public boolean disabled;
    public String proxyHost = "";
    public int logLevel;
    public String fallbackName = "";
    public String testUrl = "http://analytics-test.example/sa?project=demo_app_test";
    public boolean enabled = false;
    public String versionName = "";
    public ConfigProvider provider;
    public String cid = "";
    public String protocolVersion = "1";
    public String osName = "";
    public int maxCacheSize = 0;
    public String productionUrl = "https://analytics.example:4006/sa?project=demo_app";
    public String userId;
    @NonNull
    public String token = "";
    public String appVersion = "";
    public int version = 1;
    public int flushInterval;
    /**
     * These five base URLs have no static setter and build never touches them, so every built
     * config keeps these initial values unless the public fields are reassigned.
     */
    public String toolBaseUrl = "https://tool.example/";
    public String toolTestBaseUrl = "https://test-tool.example/";
    public String commonBaseUrl = "https://tool.example/";
    public String commonTestBaseUrl = "https://test-tool.example/";
    public String siteUrl = "http://site.example/";

    /**
     * Each static setter assigns one field and returns the value it was given, as an assignment
     * expression would. build ignores the returned value. The raw Class and List parameters accept
     * any class or list without generic checks.
     */
    public static Class setServiceClass(AppConfig appConfig, Class value) {
        appConfig.serviceClass = value;
        return value;
    }

    public static String setAppVersion(AppConfig appConfig, String value) {
        appConfig.appVersion = value;
        return value;
    }

    public static String setChannel(AppConfig appConfig, String value) {
        appConfig.channel = value;
        return value;
    }

    public static String setManufacturer(AppConfig appConfig, String value) {
        appConfig.manufacturer = value;
        return value;
    }

    public static int setMaxCacheSize(AppConfig appConfig, int value) {
        appConfig.maxCacheSize = value;
        return value;
    }

    public static String setProtocolVersion(AppConfig appConfig, String value) {
        appConfig.protocolVersion = value;
        return value;
    }

    /**
     * Stores the list reference itself rather than a new list.
     */
    public static List setIgnoredClasses(AppConfig appConfig, List value) {
        appConfig.ignoredClasses = value;
        return value;
    }

    public static boolean setTrackEnabled(AppConfig appConfig, boolean value) {
        appConfig.trackEnabled = value;
        return value;
    }

    public static boolean setAutoTrack(AppConfig appConfig, boolean value) {
        appConfig.autoTrack = value;
        return value;
    }

    public static String setToken(AppConfig appConfig, String value) {
        appConfig.token = value;
        return value;
    }

    public static String setOsVersion(AppConfig appConfig, String value) {
        appConfig.osVersion = value;
        return value;
    }

    public static String setVersionName(AppConfig appConfig, String value) {
        appConfig.versionName = value;
        return value;
    }

    public static boolean setEnabled(AppConfig appConfig, boolean value) {
        appConfig.enabled = value;
        return value;
    }

    public static String setFallbackName(AppConfig appConfig, String value) {
        appConfig.fallbackName = value;
        return value;
    }

    /**
     * When the Builder's proxyHost is null or empty, build calls this twice: first with that
     * value, then with fallbackName.
     */
    public static String setProxyHost(AppConfig appConfig, String value) {
        appConfig.proxyHost = value;
        return value;
    }

    public static String setProductIdPrefix(AppConfig appConfig, String value) {
        appConfig.productIdPrefix = value;
        return value;
    }

    public static String setSecret(AppConfig appConfig, String value) {
        appConfig.secret = value;
        return value;
    }

    public static String setEndpoint(AppConfig appConfig, String value) {
        appConfig.endpoint = value;
        return value;
    }

    public static String setSessionId(AppConfig appConfig, String value) {
        appConfig.sessionId = value;
        return value;
    }

    public static Object setExtra(AppConfig appConfig, Object value) {
        appConfig.extra = value;
        return value;
    }

    public static int setLogLevel(AppConfig appConfig, int value) {
        appConfig.logLevel = value;
        return value;
    }

    public static boolean setUseHttps(AppConfig appConfig, boolean value) {
        appConfig.useHttps = value;
        return value;
    }

    public static String setPackageName(AppConfig appConfig, String value) {
        appConfig.packageName = value;
        return value;
    }

    public static String setRegion(AppConfig appConfig, String value) {
        appConfig.region = value;
        return value;
    }

    public static ConfigProvider setProvider(AppConfig appConfig, ConfigProvider value) {
        appConfig.provider = value;
        return value;
    }

    public static String setTestUrl(AppConfig appConfig, String value) {
        appConfig.testUrl = value;
        return value;
    }

    public static String setUserAgent(AppConfig appConfig, String value) {
        appConfig.userAgent = value;
        return value;
    }

    public static String setApiKey(AppConfig appConfig, String value) {
        appConfig.apiKey = value;
        return value;
    }

    public static String setUserId(AppConfig appConfig, String value) {
        appConfig.userId = value;
        return value;
    }

    /**
     * Only stores the flag; the static debug and log switches are set by Builder.build, not here.
     */
    public static boolean setDebugMode(AppConfig appConfig, boolean value) {
        appConfig.debugMode = value;
        return value;
    }

    public static int setFlushInterval(AppConfig appConfig, int value) {
        appConfig.flushInterval = value;
        return value;
    }

    public static String setDeviceBrand(AppConfig appConfig, String value) {
        appConfig.deviceBrand = value;
        return value;
    }

    public static String setCid(AppConfig appConfig, String value) {
        appConfig.cid = value;
        return value;
    }

    public static String setServerUrl(AppConfig appConfig, String value) {
        appConfig.serverUrl = value;
        return value;
    }

    public static String setSdkVersion(AppConfig appConfig, String value) {
        appConfig.sdkVersion = value;
        return value;
    }

    public static String setOsName(AppConfig appConfig, String value) {
        appConfig.osName = value;
        return value;
    }

    public static boolean setCompress(AppConfig appConfig, boolean value) {
        appConfig.compress = value;
        return value;
    }

    public static ConfigListener setListener(AppConfig appConfig, ConfigListener value) {
        appConfig.listener = value;
        return value;
    }

    public static String setTimeout(AppConfig appConfig, String value) {
        appConfig.timeout = value;
        return value;
    }

    public static Class setTargetClass(AppConfig appConfig, Class value) {
        appConfig.targetClass = value;
        return value;
    }

    public static int setVersion(AppConfig appConfig, int value) {
        appConfig.version = value;
        return value;
    }

    public static String setProductionUrl(AppConfig appConfig, String value) {
        appConfig.productionUrl = value;
        return value;
    }

    public static String setAppKey(AppConfig appConfig, String value) {
        appConfig.appKey = value;
        return value;
    }

    /**
     * Like the other getters, this returns the field as build left it, or as later direct
     * assignments changed it.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getToolTestBaseUrl() {
        return toolTestBaseUrl;
    }

    public String getCommonTestBaseUrl() {
        return commonTestBaseUrl;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getOsName() {
        return osName;
    }

    public String getTimeout() {
        return timeout;
    }

    public ConfigProvider getProvider() {
        return provider;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public String getToolBaseUrl() {
        return toolBaseUrl;
    }

    /**
     * Returns the cid field.
     */
    public String getCdid() {
        return cid;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFallbackName() {
        return fallbackName;
    }

    public String getRegion() {
        return region;
    }

    public String getCommonBaseUrl() {
        return commonBaseUrl;
    }

    public List<Class<?>> getIgnoredClasses() {
        return ignoredClasses;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * The test URL and the production URL are both kept; nothing in this class chooses between
     * them.
     */
    public String getTestUrl() {
        return testUrl;
    }

    @Deprecated
    public int getVersion() {
        return version;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * After build this is empty only if both the Builder's proxyHost and fallbackName were null or
     * empty.
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * Null unless setChannel was called on the Builder, because neither channel field has an
     * initial value.
     */
    public String getChannel() {
        return channel;
    }

    public boolean isCompress() {
        return compress;
    }

    public String getProductionUrl() {
        return productionUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The build variant's key: its product id prefix.
     */
    public String getVariantKey() {
        // Without a call to the Builder's setProductIdPrefix, this is the shared initial prefix.
        return productIdPrefix;
    }
}
