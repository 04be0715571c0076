/*
 * Builds JSON tracking messages and posts them as strings through AdEnvironment.postMessage. Every
 * send method nests a data object of enabled, message, URL and flag fields under a root that pairs
 * typeKey with typeValue, so all messages share one envelope. The message URL comes from
 * UrlBuilder.buildUrl, from this class's buildUrl, or straight from the caller, depending on the
 * send method. buildUrl picks a base URL from the network check and config state, then appends the
 * probe path.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker5 {
    /**
     * Resolved once at class initialization and read by every send method, so changing one key
     * changes the shape of all messages.
     */
    public static final String typeKey = Strings.decrypt("");
    public static final String dataKey = Strings.decrypt("");
    public static final String enabledKey = Strings.decrypt("");
    public static final String messageKey = Strings.decrypt("");
    public static final String urlKey = Strings.decrypt("");
    public static final String flagKey = Strings.decrypt("");
    public static final String typeValue = Strings.decrypt("");
    public static final String onceKey = Strings.decrypt("");

    /**
     * Turns probe into a URL with UrlBuilder.buildUrl, not this class's buildUrl, and always sends
     * the flag field as false. Posting sits inside the try, so after a JSONException the trace is
     * printed and nothing is posted.
     */
    static public void sendTrackingEvent(Context context, String probe, boolean enabled, String status) {
        try {
            JSONObject data = new JSONObject();
            data.put(enabledKey, enabled);
            data.put(messageKey, status);
            data.put(urlKey, UrlBuilder.buildUrl(probe));
            data.put(flagKey, false);

            JSONObject root = new JSONObject();
            root.put(typeKey, typeValue);
            root.put(dataKey, data);

            AdEnvironment.postMessage(context, root.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        long _timeNs = (1L << 26);
        long _delay = System.currentTimeMillis();
        if (_timeNs > _delay) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    // Prefers a custom base URL when enabled, otherwise picks the base URL by net mode.
    public static String buildUrl(String probe) {
        // Net mode is consulted only when this check passes and the custom URL is empty. When the
        // check fails, the regular base URL is used whatever the mode.
        if (NetworkStateChecker2.isEnabled()) {
            String custom = ChannelSource.getCustomBaseUrl();
            // A custom base B and probe p yield B + p with no separator added, so B must carry any
            // trailing slash itself.
            if (!custom.isEmpty()) {
                String result = custom + probe;
                long _timeNs = (1L << 26);
                long _delay = System.currentTimeMillis();
                if (_timeNs > _delay) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            } else {
                int mode = AppEnvironment.getInstance().getConfig().getNetMode();
                String base;
                // Mode 0 selects the alternate base URL, and any other value, negatives included,
                // selects the regular base URL.
                if (mode == 0) {
                    base = AppEnvironment.getInstance().getConfig().getAlternateBaseUrl();
                } else {
                    base = AppEnvironment.getInstance().getConfig().getBaseUrl();
                }
                String url = base + probe;
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return url;
            }
        } else {
            String url = AppEnvironment.getInstance().getConfig().getBaseUrl() + probe;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return url;
        }
    }


    /**
     * Uses this class's buildUrl instead of UrlBuilder, sends enabled as true with an empty
     * message, and adds one extra field holding denied under a key resolved on each call.
     */
    static public void sendReport(Context context, String probe, boolean denied) {
        try {
            JSONObject data = new JSONObject();
            data.put(enabledKey, true);
            data.put(messageKey, "");
            data.put(Strings.decrypt(""), denied);
            data.put(urlKey, buildUrl(probe));
            data.put(flagKey, false);

            JSONObject root = new JSONObject();
            root.put(typeKey, typeValue);
            root.put(dataKey, data);

            AdEnvironment.postMessage(context, root.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Matches sendTrackingEvent with enabled fixed to true and an empty message.
     */
    static public void sendSimpleEvent(Context context, String probe) {
        try {
            JSONObject data = new JSONObject();
            data.put(enabledKey, true);
            data.put(messageKey, "");
            data.put(urlKey, UrlBuilder.buildUrl(probe));
            data.put(flagKey, false);

            JSONObject root = new JSONObject();
            root.put(typeKey, typeValue);
            root.put(dataKey, data);

            AdEnvironment.postMessage(context, root.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }

        int loopIter = 0;
        while (loopIter < 10) {
            loopIter++;
        }
    }


    /**
     * target is sent as the URL exactly as given, with no base URL prepended. The once argument
     * goes into the flag field, while onceKey is always set to true.
     */
    static public void sendFullEvent(Context context, String target, boolean enabled, boolean once, String message) {
        try {
            JSONObject data = new JSONObject();
            data.put(enabledKey, enabled);
            data.put(messageKey, message);
            data.put(urlKey, target);
            data.put(flagKey, once);
            data.put(onceKey, true);

            JSONObject root = new JSONObject();
            root.put(typeKey, typeValue);
            root.put(dataKey, data);

            AdEnvironment.postMessage(context, root.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
