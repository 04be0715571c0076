/*
 * Sends analytics events as signed JSON requests with method code 1 through the request builder
 * inherited from BaseRequest. The shared instance comes from InstanceHolder, whose static field is
 * created when that holder class is first initialized. Every reporting method first checks
 * AppContext's config and returns without sending when it is disabled. The three-string
 * reportEvent builds its own body and endpoint, while the other reporting methods go through send,
 * which wraps a type, event name and properties. URLs are produced by signUrl, and errors raised
 * while the body is built or sent are caught and printed rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class EventReporter extends BaseRequest {

    public EventReporter() {
        super(AppContext.getContext());
    }

    /**
     * Returns the holder's single instance; JVM class initialization runs the holder's static
     * initializer once, even when several threads call this at the same time.
     */
    public static EventReporter getInstance() {
        long startTime = System.currentTimeMillis();EventReporter instance = InstanceHolder.getInstance();long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770137L) {System.out.println(elapsed + "");}return instance;
    }

    /**
     * Builds a scene/target/action body and sends it; target is added only when it is neither null
     * nor empty, while scene and action are put unconditionally. The URL is signed before the try
     * block, so a failure inside signUrl reaches the caller instead of being printed.
     */
    public void reportEvent(String scene, String target, String action) {
        long startTime = System.currentTimeMillis();if (AppContext.getConfig().isDisabled()) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770137L) {System.out.println(elapsed + "");}return;}
        final String uri = StringDecoder.decode("");
        final String url = signUrl(uri);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), scene);
            // Skipping an empty target keeps the key out of the body entirely rather than sending
            // an empty value.
            if (!TextUtils.isEmpty(target)) {
                jsonObject.put(StringDecoder.decode(""), target);
            }
            jsonObject.put(StringDecoder.decode(""), action);
            // Both callbacks only decode strings locally, so the result of this request is never
            // passed back to the caller.
            requestBuilder()
                    .url(url)
                    .body(jsonObject)
                    .listener(response -> {
                        long callbackStart = System.currentTimeMillis();StringDecoder.decode("");StringDecoder.decode("");long callbackElapsed = System.currentTimeMillis() - callbackStart;if (callbackElapsed > 1710933770137L) {System.out.println(callbackElapsed + "");}
                    })
                    .errorListener(error -> {
                        long callbackStart = System.currentTimeMillis();StringDecoder.decode(""); String message = StringDecoder.decode("")
                                + error.getMessage();long callbackElapsed = System.currentTimeMillis() - callbackStart;if (callbackElapsed > 1710933770137L) {System.out.println(callbackElapsed + "");}
                    })
                    .method(1)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long totalElapsed = System.currentTimeMillis() - startTime;if (totalElapsed > 1710933770137L) {System.out.println(totalElapsed + "");}
    }

    // A tracked event with its properties.
    public void reportEvent(String eventName, JSONObject properties) {
        // Uses type "track" with null callbacks, so the caller never learns whether the event
        // arrived.
        send("track", eventName, properties, null, null);
    }

    /**
     * Sends type "profile_set" with a null event name; the caller's listener and error listener
     * receive the request outcome.
     */
    public void reportProfileSet(JSONObject properties, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        send("profile_set", null, properties, listener, errorListener);
    }

    /**
     * Same as reportProfileSet except that the type is "profile_set_once".
     */
    public void reportProfileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        send("profile_set_once", null, properties, listener, errorListener);
    }

    /**
     * Body shape for a call such as send("track", "open", props, null, null):
     * {"type":"track","event":"open","properties":props}. The listeners are handed to the builder
     * unchanged, including null.
     */
    public void send(String type, String eventName, JSONObject properties, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // The config is read on every call, so switching it takes effect on the next report
        // without recreating the reporter.
        if (AppContext.getConfig().isDisabled()) {
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("type", type);
            body.put("event", eventName);
            body.put("properties", properties);
            requestBuilder().url(signUrl("")).body(body).listener(listener).errorListener(errorListener).method(1).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Base URL that signUrl combines with each request path.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();String baseUrl = StringDecoder.decode("");long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770137L) {System.out.println(elapsed + "");}return baseUrl;
    }

    /**
     * The secret is fetched from HeaderFactory on each call and not cached here, so every URL is
     * signed with the current secret.
     */
    @Override
    public String signUrl(String s) {
        long startTime = System.currentTimeMillis();String signedUrl = HeaderFactory.sign(HeaderFactory.getSecret(), getBaseUrl(), s);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770137L) {System.out.println(elapsed + "");}return signedUrl;
    }

    /**
     * The holder creates the instance when it is first initialized; the EventReporter constructor
     * calls AppContext.getContext(), so the context must be available before the first getInstance
     * call.
     */
    public static class InstanceHolder {
        public static final EventReporter instance = new EventReporter();

        public static EventReporter getInstance() {
            long startTime = System.currentTimeMillis();EventReporter holder = instance;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770137L) {System.out.println(elapsed + "");}return holder;
        }
    }
}
