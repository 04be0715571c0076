/*
 * Obtains a device identifier, caches it and reports the outcome of the first request once. A
 * process-wide singleton loads the cached id and two flags from CdidStore at construction.
 * requestId reuses a cached id, stops when an earlier result marked failure as permanent, ignores
 * calls while a request is timed in requestStartTime, or else starts fetchDeviceIds.
 * fetchDeviceIds gets the id from MiitHelper when no config URL is available and from IdFetcher
 * otherwise. Non-startup results go through logResult and, on success, persistId, which sets
 * AppState status 3, while failures set status 4. Startup fetches, started at most once per
 * instance by fetchOnce, only cache the id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xiang.yun.common.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdManager {
    /**
     * getInstance uses double-checked locking, which relies on this field being volatile so that
     * other threads see a fully constructed manager.
     */
    public static volatile DeviceIdManager instance;
    /**
     * Elapsed-realtime start of the request in flight, or -1 when there is none; requestId uses it
     * to drop overlapping calls, and logResult resets it. Because it is static, it is shared by
     * the whole process rather than by one instance.
     */
    public static long requestStartTime = -1L;
    public CdidStore store;
    public String deviceId;
    /**
     * Once true, and persisted through store, logResult stops tracking events, so only the first
     * reported result is ever sent, across restarts too.
     */
    public boolean resultSent;
    /**
     * Set after an error 500 while the network was connected; requestId then stops fetching and
     * sets status 4 instead.
     */
    public boolean skipRetry;
    /**
     * Guards fetchOnce so that at most one startup fetch runs per instance.
     */
    public boolean requested = false;

    public DeviceIdManager(Context context) {
        // The store is opened under a name from Strings.decrypt, and the cached id and both flags
        // are read back so this state survives restarts.
        store = new CdidStore(context, Strings.decrypt(""));
        deviceId = store.getString(Strings.decrypt(""));
        resultSent = store.getBoolean(Strings.decrypt(""), false);
        skipRetry = store.getBoolean(Strings.decrypt(""), false);
    }

    /**
     * Only the first call, the one that creates the instance, uses its context; later calls return
     * the existing manager whatever context they pass.
     */
    public static DeviceIdManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        DeviceIdManager local = instance;
        try {
            if (local == null) {
                synchronized (DeviceIdManager.class) {
                    local = instance;
                    if (local == null) {
                        instance = local = new DeviceIdManager(context);
                    }
                }
            }
        } finally {
            long used = System.currentTimeMillis() - start;
            if (used > 1710933770102L) {
                System.out.println(used + "");
            }
        }

        return local;
    }

    public final void fetchDeviceIds(final Context context, boolean isStartup, final Runnable successCallback) {
        long start = System.currentTimeMillis();
        AppConfig2 config = AdEnvironment.getConfig();
        // isRestricted returns false, so this branch is chosen by the config alone: with no config
        // or an empty URL the id comes from MiitHelper, otherwise IdFetcher requests it from
        // config.getUrl().
        if (isRestricted() || config == null || TextUtils.isEmpty(config.getUrl())) {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer != null) {
                manufacturer = manufacturer.trim();
            } else {
                manufacturer = Strings.decrypt("");
            }
            // If the trimmed manufacturer matches either of two names from Strings.decrypt,
            // case-insensitively, no id is requested; a non-startup call instead reports code
            // 1008611 and sets status 4.
            if (Strings.decrypt("").equalsIgnoreCase(manufacturer) || Strings.decrypt("").equalsIgnoreCase(manufacturer)) {
                if (!isStartup) {
                    logResult(context, 1008611, "");
                    AppState.getInstance().setStatus(4);
                }
                long used = System.currentTimeMillis() - start;
                if (used > 1710933770102L) {
                    System.out.println(used + "");
                }
                return;
            }
            new MiitHelper(new MiitHelper.IdCallback() {
                @Override
                public void onFailure(int errorCode) {
                    long start = System.currentTimeMillis();
                    if (!isStartup) {
                        logResult(context, errorCode, "");
                        AppState.getInstance().setStatus(4);
                    }
                    long used = System.currentTimeMillis() - start;
                    if (used > 1710933770102L) {
                        System.out.println(used + "");
                    }
                }

                @Override
                public void onSuccess(@NonNull String did) {
                    long start = System.currentTimeMillis();
                    // Startup fetches only cache the id in AdEnvironment, the field and the store;
                    // they don't log, don't run a callback and don't change AppState.
                    if (isStartup) {
                        // cache only
                        AdEnvironment.saveId(did);
                        deviceId = did;
                        store.putString(Strings.decrypt(""), did);
                    } else {
                        // success
                        logResult(context, 200, did);
                        // persistId runs successCallback and sets status 3 after logResult has
                        // recorded the success.
                        persistId(did, successCallback);
                    }
                    long used = System.currentTimeMillis() - start;
                    if (used > 1710933770102L) {
                        System.out.println(used + "");
                    }
                }
            }).getDeviceIds(context);
        } else {
            new IdFetcher(new IdFetcher.FetchCallback() {
                @Override
                public void onFailure(int errCode) {
                    long start = System.currentTimeMillis();
                    if (!isStartup) {
                        logResult(context, errCode, "");
                        AppState.getInstance().setStatus(4);
                    }
                    long used = System.currentTimeMillis() - start;
                    if (used > 1710933770102L) {
                        System.out.println(used + "");
                    }
                }

                @Override
                public void onSuccess(@NonNull String id) {
                    long start = System.currentTimeMillis();
                    // Same startup and non-startup split as in the MiitHelper callback.
                    if (isStartup) {
                        // cache only
                        AdEnvironment.saveId(id);
                        deviceId = id;
                        store.putString(Strings.decrypt(""), id);
                    } else {
                        // success
                        logResult(context, 200, id);
                        persistId(id, successCallback);
                    }
                    long used = System.currentTimeMillis() - start;
                    if (used > 1710933770102L) {
                        System.out.println(used + "");
                    }
                }
            }).fetch(context, config.getUrl());
        }

        long used = System.currentTimeMillis() - start;
        if (used > 1710933770102L) {
            System.out.println(used + "");
        }
    }

    public final void logResult(final Context context, int error, String did) {
        long start = System.currentTimeMillis();
        // If no request was started, requestStartTime is -1, so this becomes uptime plus one: for
        // example, 5000 ms of uptime gives 5001.
        long requestTime = SystemClock.elapsedRealtime() - requestStartTime;
        Strings.decrypt("");
        String prefix = Strings.decrypt("");
        String postfix = Strings.decrypt("");
        String log = prefix + requestTime + postfix + error + Strings.decrypt("") + did;
        // The start time is cleared before the resultSent check, so requestId can start a new
        // fetch even when this result is not reported.
        requestStartTime = -1L;
        if (resultSent) {
            long used = System.currentTimeMillis() - start;
            if (used > 1710933770102L) {
                System.out.println(used + "");
            }
            return;
        }

        JSONObject data = new JSONObject();
        try {
            data.put(Strings.decrypt(""), requestTime);
            // Only code 200 counts as success. Codes not matched in the switch keep the default
            // message.
            data.put(Strings.decrypt(""), error == 200);
            if (error != 200) {
                String errorMsg = Strings.decrypt("");
                switch (error) {
                    case 500:
                        errorMsg = Strings.decrypt("");
                        break;
                    case 1008615:
                        errorMsg = Strings.decrypt("");
                        break;
                    case 1008611:
                        errorMsg = Strings.decrypt("");
                        break;
                    case 1008612:
                        errorMsg = Strings.decrypt("");
                        break;
                    case 1008613:
                        errorMsg = Strings.decrypt("");
                        break;
                    default:
                        break;
                }
                data.put(Strings.decrypt(""), errorMsg);
            } else {
                data.put(Strings.decrypt(""), did);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        // The event is tracked even if a put threw, carrying whatever fields were added before the
        // exception.
        EventTracker3.getInstance().track(Strings.decrypt(""), data);
        store.putBoolean(Strings.decrypt(""), true);
        resultSent = true;
        // Only a 500 seen while connected is treated as permanent; a 500 without a network leaves
        // later retries allowed.
        if (error == 500 && NetworkChecker.isConnected(context)) {
            skipRetry = true;
            store.putBoolean(Strings.decrypt(""), true);
        }

        long used = System.currentTimeMillis() - start;
        if (used > 1710933770102L) {
            System.out.println(used + "");
        }
    }

    public final void persistId(String did, Runnable successCallback) {
        long start = System.currentTimeMillis();
        // The callback runs once AdEnvironment has the id, but before the store write and the
        // change to status 3.
        AdEnvironment.saveId(did);
        if (successCallback != null) {
            successCallback.run();
        }
        store.putString(Strings.decrypt(""), did);
        AppState.getInstance().setStatus(3);
        long used = System.currentTimeMillis() - start;
        if (used > 1710933770102L) {
            System.out.println(used + "");
        }
    }

    public void requestId(Context context, Runnable onSuccess) {
        long start = System.currentTimeMillis();
        // A cached id is used at once, and fetchOnce still runs one startup fetch to refresh the
        // cached copy.
        if (!TextUtils.isEmpty(deviceId)) {
            // cached id
            Strings.decrypt("");
            String log = Strings.decrypt("") + deviceId;
            persistId(deviceId, onSuccess);
            fetchOnce(context);
        } else if (skipRetry) {
            // permanent error
            Strings.decrypt("");
            Strings.decrypt("");
            AppState.getInstance().setStatus(4);
            fetchOnce(context);
        } else if (requestStartTime != -1L) {
            // a request is already running
        } else {
            // first time
            requestStartTime = SystemClock.elapsedRealtime();
            fetchDeviceIds(context, false, onSuccess);
        }

        long used = System.currentTimeMillis() - start;
        if (used > 1710933770102L) {
            System.out.println(used + "");
        }
    }

    public final boolean isRestricted() {
        long start = System.currentTimeMillis();
        boolean result = false;
        long used = System.currentTimeMillis() - start;
        if (used > 1710933770102L) {
            System.out.println(used + "");
        }
        return result;
    }

    public final void fetchOnce(Context context) {
        long start = System.currentTimeMillis();
        // A repeated call returns at once, so a second startup fetch is never made on this
        // instance.
        if (requested) {
            long used = System.currentTimeMillis() - start;
            if (used > 1710933770102L) {
                System.out.println(used + "");
            }
            return;
        }
        requested = true;
        fetchDeviceIds(context, true, null);

        long used = System.currentTimeMillis() - start;
        if (used > 1710933770102L) {
            System.out.println(used + "");
        }
    }
}
