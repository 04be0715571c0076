/*
 * Builds what signed backend requests share. That covers a JSON header describing the platform, OS
 * version, model, app version and channel, and a sign query parameter made from a secret. It also
 * covers backend urls, whose base switches with the test network state, and the JSON object that
 * carries a request's params. defaultInstance() and resolve() let callers read one header value,
 * with a default when it is missing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common part of every signed request: the header that describes the app and the device, and
 * the params object the request's own params travel in.
 */
public class HeaderFactory {

    /**
     * Every value is read from the device or app at call time, and a new object is built on each
     * call; nothing is cached.
     */
    public static JSONObject createHeader(Context context) throws JSONException {
        JSONObject header = new JSONObject();
        header.put("platform", "android");
        header.put("osVersion", Build.VERSION.RELEASE);
        header.put("phoneType", Build.MODEL);
        header.put("appVersion", AppUtils.getAppVersionName());
        header.put("appVersionCode", AppUtils.getAppVersionCode());
        header.put("channel", ChannelInfo.getChannel(context));
        return header;
    }

    /**
     * Read on every call, so a changed config takes effect at once.
     */
    public static String getSecret() {
        return AppContext.getConfig().secret;
    }

    // The url of path under baseUrl, with the MD5 of the secret and the path as its sign.
    public static String sign(String secret, String baseUrl, String path) {
        String url = baseUrl + path;
        // With no secret the bare url comes back, with no sign parameter at all.
        if (TextUtils.isEmpty(secret)) {
            return url;
        }
        // Only the path is hashed, not the base url; appendQueryParameter encodes the value and
        // keeps any query the url already has.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("sign", EncryptUtils.encryptMD5ToString(secret + path)).build().toString();
    }

    // The header of the app's requests, to read a value of it by its key.
    public static JSONObject defaultInstance() {
        try {
            return createHeader(ApiService.application);
        } catch (JSONException e) {
            // A JSON failure gives an empty object, so resolve() then returns its default for
            // every key.
            return new JSONObject();
        }
    }

    public static String resolve(JSONObject header, String key, String defaultValue) {
        // optString turns a present non-string value, such as the int version code, into its
        // string.
        return header.optString(key, defaultValue);
    }

    // The backend's address: the test one while the test network is on.
    public static String getBaseUrl() {
        return UrlBuilder.buildUrlWithState(NetworkStateChecker2.isEnabled());
    }

    public static String join(String baseUrl, String endpoint, String path) {
        // Plain concatenation with no separator added or removed; for example, base b, endpoint e
        // and path /p give be/p.
        return baseUrl + endpoint + path;
    }

    // The url of a service's path under the backend's address, the net mode's key and the service's key before it.
    public static String build(String netModeKey, String serviceKey, String path) {
        // The net mode's key and the service's key are joined with nothing between them.
        return join(getBaseUrl(), netModeKey + serviceKey, path);
    }

    public static JSONObject createObjectParams(JSONObject params) {
        // A null params becomes an empty object; otherwise the same object is returned, not a
        // copy.
        return params == null ? new JSONObject() : params;
    }

    public static JSONObject createArrayParams(JSONArray params) {
        JSONObject object = new JSONObject();
        try {
            // An array is sent under the key list, because the params always travel as an object.
            object.put("list", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
