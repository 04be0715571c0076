/*
 * Gathers device and network details into a JSON body and posts it to an ad server endpoint, and
 * separately uploads log text. reportDeviceInfo fills the body synchronously, then waits for the
 * ad config to load and for a black box value before sendRequest adds the valid ids and the black
 * box and posts the body. After posting, sendRequest passes the install time to updateSessionId,
 * which stores it in the CdidStore and reports an event only when it differs from the value held.
 * Both public senders build their URL with getUrl, which joins the base URL, getType's endpoint
 * and a per-call method name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter extends BaseRequest{
    /**
     * Persistent key-value store holding the session id; it is created from the environment's
     * context, not from the constructor argument.
     */
    public CdidStore store;
    /**
     * In-memory copy of the stored session id, read once in the constructor and kept equal to the
     * store by updateSessionId.
     */
    public long lastSessionId;

    public DeviceInfoReporter(Context context) {
        super(context);
        store = new CdidStore(AdEnvironment.getContext(), Strings.decrypt(""));
        lastSessionId = store.getLong(Strings.decrypt(""));
    }

    /**
     * Completes and posts a body built by reportDeviceInfo; body is changed in place, so the
     * caller's object also carries the added fields afterwards.
     */
    private void sendRequest(JSONObject body, Set rewardedIds, String url, Response.Listener listener, Response.ErrorListener errorListener, long sessionId, String blackBox) {
        long startTime = System.currentTimeMillis();
        
        // A JSON failure here is only printed, and the request is still sent with whatever fields
        // were added before it.
        try {
            // Add blackBox if not empty
            if (!TextUtils.isEmpty(blackBox)) {
                body.put(Strings.decrypt(""), blackBox);
            }

            // Add the collected ids
            JSONArray placementIds = new JSONArray();
            // The ids come from a HashSet, so their order in the array is unspecified; an empty
            // set still yields an empty array under the key.
            int i = 0;
            
            Iterator it = rewardedIds.iterator();
            while(it.hasNext()) {
                String rewardedId = (String) it.next();
                placementIds.put(i++, rewardedId);
            }
            body.put(Strings.decrypt(""), placementIds);
            
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AdEnvironment.isDebug()) {
            Strings.decrypt("");
            String logMsg = Strings.decrypt("")+body.toString();
        }
        
        // Send the request
        JsonRequest request = (JsonRequest) JsonRequest.create(context)
                .setUrl(url)
                .setBody(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build();
        // The session id is updated as soon as the send is started, not on success, so a failed
        // post still records the new id.
        request.send();
        
        // Update session ID
        updateSessionId(sessionId);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933769978L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Persists and reports a new session id only when it differs from lastSessionId; calling it
     * twice with 42 writes and reports once.
     */
    public final void updateSessionId(long sessionId) {
        long startTime = System.currentTimeMillis();
        
        // Only update if session ID has changed
        if (sessionId != lastSessionId) {
            lastSessionId = sessionId;
            store.putLong(Strings.decrypt(""), sessionId);
            
            // Report the change
            JSONObject eventData = new JSONObject();
            // A JSON error here skips the event, but the new id is already in memory and in the
            // store.
            try {
                eventData.put(Strings.decrypt(""), AdEnvironment.getAppId());
                // lastSessionId was just set to sessionId, so the formatted time is that of the
                // new id.
                eventData.put(Strings.decrypt(""), TimeFormatter.format(lastSessionId, null));
                AdReporter.report(Strings.decrypt(""), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933769978L) {
            System.out.println(elapsedTime + "");
        }
    }
    
    /**
     * Posts content with a fixed true flag to the log endpoint without listeners, then tracks the
     * same content as an event; any failure is printed and swallowed.
     */
    public void uploadLog(String content) {
        long startTime = System.currentTimeMillis();
        
        String url = getUrl(Strings.decrypt(""));
        
        try {
            JSONObject logData = new JSONObject();
            logData.put(Strings.decrypt(""), true);
            logData.put(Strings.decrypt(""), content);
            
            Strings.decrypt("");
            String logMsg = Strings.decrypt("")+content;
            
            JsonRequest request = (JsonRequest) JsonRequest.create(context)
                    .setUrl(url)
                    .setBody(logData)
                    .setMethod(Request.Method.POST)
                    .build();
            // The event is tracked right after the send starts, whether or not the post later
            // succeeds.
            request.send();
            
            // Track event
            JSONObject eventData = new JSONObject();
            try {
                eventData.put(Strings.decrypt(""), AdEnvironment.getAppId());
                eventData.put(Strings.decrypt(""), content);
                
                EventTracker3.getInstance().track(Strings.decrypt(""), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933769978L) {
            System.out.println(elapsedTime + "");
        }
    }
    
    /**
     * Returns before anything is sent: the post happens inside two nested callbacks, so the
     * listeners fire later, and this code never calls them if an exception is thrown before
     * loadAdConfig is reached.
     */
    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        String url = getUrl(Strings.decrypt(""));
        
        try {
            JSONObject requestBody = new JSONObject();
            
            // Add device information
            long installTime = NetworkChecker.getInstallTime(context);
            requestBody.put(Strings.decrypt(""), installTime);
            
            String carrier = NetworkChecker.getCarrierName();
            String country = NetworkChecker.getCountryCode();
            
            // Carrier and country go through the one-argument URLEncoder.encode, which uses the
            // platform default charset; null or empty values are left out.
            if (!TextUtils.isEmpty(carrier)) {
                requestBody.put(Strings.decrypt(""), URLEncoder.encode(carrier));
            }
            
            if (!TextUtils.isEmpty(country)) {
                requestBody.put(Strings.decrypt(""), URLEncoder.encode(country));
            }
            
            // Add location if allowed
            if (AdEnvironment.getPrivacyConfig().isLocationAllowed()) {
                double[] location = NetworkChecker.getLocation(context);
                if (location != null) {
                    requestBody.put(Strings.decrypt(""), location[0]);
                    requestBody.put(Strings.decrypt(""), location[1]);
                }
            }
            
            requestBody.put(Strings.decrypt(""), NetworkChecker.getScreenInfo(context));
            requestBody.put(Strings.decrypt(""), NetworkChecker.getAppVersion(context));
            requestBody.put(Strings.decrypt(""), NetworkStateChecker.hasUsableNetworkInterface());
            requestBody.put(Strings.decrypt(""), NetworkChecker.getConnectionType());
            
            // Add the selected id if available
            String deviceId = RemoteConfigLoader.getInstance().getSelectedId();
            // The selected id is sent as a one-element array, and the key is omitted when the id
            // is null or empty.
            if (!TextUtils.isEmpty(deviceId)) {
                JSONArray deviceIds = new JSONArray();
                deviceIds.put(deviceId);
                requestBody.put(Strings.decrypt(""), deviceIds);
            }
            
            requestBody.put(Strings.decrypt(""), NetworkChecker.getTimeZone(context));
            requestBody.put(Strings.decrypt(""), 1);
            
            // Collect the valid ids once the config is loaded
            Set placementIds = new HashSet();
            // The callback's value is unused; the ids are read from the loader, and installTime is
            // what sendRequest receives as the session id.
            RemoteConfigLoader.getInstance().loadAdConfig(context, value -> {
                long configStartTime = System.currentTimeMillis();
                placementIds.addAll(RemoteConfigLoader.getInstance().getValidIds());

                // Request blackbox and send the report
                BlackBoxManager.requestBlackBox(blackBox ->
                        sendRequest(requestBody, placementIds, url, listener, errorListener, installTime, blackBox)
                );
                long configElapsedTime = System.currentTimeMillis() - configStartTime;
                if (configElapsedTime > 1710933769978L) {
                    System.out.println(configElapsedTime + "");
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933769978L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public String getType() {
        long startTime = System.currentTimeMillis();
        String endpoint = Strings.decrypt("");
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933769978L) {
            System.out.println(elapsedTime + "");
        }
        return endpoint;
    }
    
    /**
     * Changing getType's value changes the endpoint part of every URL this class builds.
     */
    @Override
    public String getUrl(String apiMethod) {
        long startTime = System.currentTimeMillis();
        String baseUrl = HeaderFactory.getBaseUrl();
        String endpoint = getType();

        String url = HeaderFactory.join(baseUrl, endpoint, apiMethod);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933769978L) {
            System.out.println(elapsedTime + "");
        }
        return url;
    }
}
