/*
 * Builds backend urls by appending a path to a base url from the app config. The test base url is
 * used when NetworkStateChecker2.isEnabled() returns true. build, buildUrl, create, of and path
 * all give the same result. The two-argument build adds an ad path's id and source as query
 * parameters.
 */
package unnamed;

import android.net.Uri;

import com.xiang.yun.common.base.common.ad.XYAdPath;

/**
 * Makes the url of a backend path: the configured base url (the test one in debug) and the path.
 */
public class UrlBuilder {

    public static String buildUrlWithState(boolean debug) {
        AppConfig config = AppContext.getConfig();
        return debug ? config.getCommonTestBaseUrl() : config.getCommonBaseUrl();
    }

    public static String build(String path) {
        // No separator is added: a base ending in /api and the path v1 give /apiv1, so the path
        // must bring its own slash.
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

    /** A page's url carrying the path it was reached by: the path's id and source. */
    public static String build(String url, XYAdPath adPath) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("id", adPath.getId())
                .appendQueryParameter("source", adPath.getSource()).build().toString();
    }
}
