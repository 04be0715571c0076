/*
 * Two static lookups: a channel string kept in preferences, and the server URL from the app
 * config.
 */
package unnamed;

/**
 * The channel that was stored on an earlier start; the custom base url the app is configured with.
 */
public class ChannelSource {
    public static String readChannel() {
        // Falls back to an empty string when nothing is stored.
        return PreferenceStore2.getString(Strings.decrypt(""), "");
    }

    // The configured server url, empty when none is set.
    public static String getCustomBaseUrl() {
        AppConfig config = AppContext.getConfig();
        // Returns empty rather than null when there is no config or the config has no URL.
        return config == null || config.getServerUrl() == null ? "" : config.getServerUrl();
    }
}
