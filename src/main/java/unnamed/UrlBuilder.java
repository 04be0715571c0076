package unnamed;

/**
 * Makes the url of a backend path: the configured base url (the test one in debug) and the path.
 */
public class UrlBuilder {

    public static String buildUrlWithState(boolean debug) {
        AppConfig config = AppContext.getConfig();
        return debug ? config.getCommonTestBaseUrl() : config.getCommonBaseUrl();
    }

    public static String build(String path) {
        return buildUrlWithState(NetworkStateChecker2.isEnabled()) + path;
    }

    public static String buildUrl(String path) {
        return build(path);
    }

    public static String create(String path) {
        return build(path);
    }

    public static String of(String path) {
        return build(path);
    }

    public static String path(String path) {
        return build(path);
    }
}
