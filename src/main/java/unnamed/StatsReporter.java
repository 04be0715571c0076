/*
 * Collects app statistics and ad reporting behind one process-wide instance that holds the
 * application context and an EventSender. Most report methods build a JSONObject and pass it to
 * sendEvent. sendEvent sends the event right away, or keeps it in an in-memory list while the
 * scene-ad service reports its Android-ID switch as on. flushQueuedEvents(false) replays that list
 * through sendEvent and flushes SessionRecorder, so queued events stay unsent until that call. Ad
 * request, event, placement and load reports are handed straight to AdEventReporter. UROI ad
 * reports are built into a UroiAdStatsEvent and given to StatsEventDispatcher.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    public Context appContext;
    public EventSender eventSender;
    /**
     * Static and volatile, so a value set on any thread is seen by the next reportSession, which
     * attaches it once and then clears it.
     */
    public static volatile String pendingSessionId;
    /**
     * Created on first queueEvent; stays null until something is queued.
     */
    public List<QueuedEvent> pendingEvents;
    public static StatsReporter instance;

    public static void setPendingSessionId(final String sessionId) {
        long ___pro_time___ = System.currentTimeMillis();
        StatsReporter.pendingSessionId = sessionId;
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    /**
     * Inner (non-static) class pairing an event name with its payload, held in pendingEvents until
     * replayed.
     */
    public class QueuedEvent {
        public String eventName;
        public JSONObject payload;

        public QueuedEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }
    }

    /**
     * Double-checked creation: only the first caller's context is used, and contexts from later
     * calls are ignored.
     */
    public static StatsReporter getInstance(final Context p_context) {
        long ___pro_time___ = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter(p_context);
                }
            }
        }
        StatsReporter ___pro_result___ = instance;
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
        return ___pro_result___;
    }

    /**
     * Keeps the application context rather than the caller's, so a passed Activity is not held by
     * the instance.
     */
    public StatsReporter(final Context p_context) {
        appContext = p_context.getApplicationContext();
        eventSender = new EventSender(appContext);
    }

    /**
     * If a put fails, the stack trace is printed and the event is still sent with whatever keys
     * were added. After sending, the activity name goes to ActivityChecker, register first and
     * then verifyActivity.
     */
    public void recordAndTrack(String sceneId, String activityName) {
        long ___pro_time___ = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(""), sceneId);
            params.put(StringDecryptor.decrypt(""), activityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecryptor.decrypt(""), params);
        ActivityChecker.getInstance().register(activityName);
        ActivityChecker.getInstance().verifyActivity(activityName);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void sendSimpleEvent(final String p_eventName) {
        long ___pro_time___ = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), p_eventName);
            sendEvent(StringDecryptor.decrypt(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void reportSession(String channelName) {
        long ___pro_time___ = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), channelName);
            // The pending session id rides on only one report. For example, after
            // setPendingSessionId("s1"), reportSession("a") carries s1, but a following
            // reportSession("b") does not.
            if (!TextUtils.isEmpty(pendingSessionId)) {
                json.put(StringDecryptor.decrypt(""), pendingSessionId);
                pendingSessionId = null;
            }
            sendEvent(StringDecryptor.decrypt(""), json);
            // The same JSON object, session id included, also goes to SdkStatsTracker, so both
            // receivers see identical data.
            SdkStatsTracker.getInstance().track(appContext, StringDecryptor.decrypt(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void reportOptionalEvent(final String p_platform, final String p_uuid, final String p_imei) {
        long ___pro_time___ = System.currentTimeMillis();
        // The uuid is required: an empty or null uuid sends nothing. An empty imei or platform
        // just leaves that key out.
        if (TextUtils.isEmpty(p_uuid)) {
            if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), p_uuid);
            if (!TextUtils.isEmpty(p_imei)) {
                json.put(StringDecryptor.decrypt(""), p_imei);
            }
            if (!TextUtils.isEmpty(p_platform)) {
                json.put(StringDecryptor.decrypt(""), p_platform);
            }
            sendEvent(StringDecryptor.decrypt(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");

    }

    /**
     * Goes straight to the scene-ad service's trackEvent instead of sendEvent, so this event is
     * never queued by the Android-ID switch.
     */
    public void trackDefaultEvent() {
        long ___pro_time___ = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(StringDecryptor.decrypt(""), json);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void sendEvent(String name, JSONObject params) {
        long ___pro_time___ = System.currentTimeMillis();
        // The switch is read from the service on each call, so routing can change between calls
        // without notifying this class.
        if (ServiceLocator.getService(IModuleSceneAdService.class).isDisableAndroidId()) {
            queueEvent(name, params);
            if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
            return;
        }

        // Sending happens right away, with no queue in between, whenever the switch is off.
        eventSender.send(name, params);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    /**
     * Events keep their arrival order, and duplicates are kept as separate entries.
     */
    public final void queueEvent(String name, JSONObject params) {
        long ___pro_time___ = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new QueuedEvent(name, params));
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    /**
     * The argument is supplied by the caller; each queued event is routed again through sendEvent,
     * which reads the service's own switch. The list is cleared only after the whole loop
     * finishes.
     */
    public void flushQueuedEvents(boolean disableAndroidId) {
        long ___pro_time___ = System.currentTimeMillis();
        if (!disableAndroidId && pendingEvents != null) {
            for (QueuedEvent event : pendingEvents) {
                sendEvent(event.eventName, event.payload);
            }
            pendingEvents.clear();
        }
        // SessionRecorder is flushed whenever the argument is false, even if nothing was queued.
        if (!disableAndroidId) {
            SessionRecorder.getInstance(appContext).flush();
        }
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void sendEventMap(String eventName, Map<?, ?> data) {
        long ___pro_time___ = System.currentTimeMillis();
        try {
            // A null map is passed on as a null payload rather than an empty object. Failures from
            // building the JSON or from sendEvent are caught here and only printed.
            JSONObject json = data != null ? new JSONObject(data) : null;
            sendEvent(eventName, json);
        } catch (Exception e) {
            e.printStackTrace();
        } if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void reportUroiAd(String sdkAppId,
                             @NonNull String platform,
                             @NonNull UROIAdEnum.Operate operate,
                             @NonNull String adn,
                             @Nullable Double ecpm,
                             @Nullable String extraInfo) {
        long ___pro_time___ = System.currentTimeMillis();
        IModuleSceneAdService stubService = ServiceLocator.getService(IModuleSceneAdService.class);
        // Nothing is reported until the CSJ UROI SDK has been initialised; the call returns
        // silently.
        if (!stubService.hasCsjUroiSdkInit()) {
            if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
            return;
        }
        // Success is true only for ad_show. The event's extra-info field carries the service's SDK
        // version code, while the extraInfo argument is encoded into the app-name field below.
        UroiAdStatsEvent.Builder builder = new UroiAdStatsEvent.Builder()
                .setPlatform(platform)
                .setOperate(operate)
                .setAdn(toAdNetwork(adn))
                .setSuccess(operate == UROIAdEnum.Operate.ad_show)
                .setSdkAppId(sdkAppId)
                .setExtraInfo(String.valueOf(stubService.getSDKVersionCode()));
        if (!TextUtils.isEmpty(extraInfo)) {
            builder.setAppName(ExtraInfoEncoder.encode(extraInfo));
        }
        // A price is attached only to clicks and shows. For example, an ecpm of 12.5 gives
        // waterfall_target with slot id "12.5", and null or 0 gives unknown_price. Other
        // operations get no union type.
        if (operate == UROIAdEnum.Operate.ad_click
                || operate == UROIAdEnum.Operate.ad_show) {
            if (ecpm != null && ecpm != 0) {
                builder.setUnionType(UROIAdEnum.UnionType.waterfall_target)
                        .setSlotId(String.valueOf(ecpm));
            } else {
                builder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            }
        }
        StatsEventDispatcher.reportEvent(builder.build());
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    /**
     * Compares adn against three constants in turn and returns on the first match. A null or
     * unmatched value yields ADN.other, because equals on a non-null string returns false for
     * null.
     */
    public final UROIAdEnum.ADN toAdNetwork(String adn) {
        long ___pro_time___ = System.currentTimeMillis();
        if (StringDecryptor.decrypt("").equals(adn)) {
            UROIAdEnum.ADN ___pro_result___ = UROIAdEnum.ADN.bytedance_pangle;
            if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
            return ___pro_result___;
        } else if (StringDecryptor.decrypt("").equals(adn)) {
            UROIAdEnum.ADN ___pro_result___ = UROIAdEnum.ADN.gdt;
            if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
            return ___pro_result___;
        } else if (StringDecryptor.decrypt("").equals(adn)) {
            UROIAdEnum.ADN ___pro_result___ = UROIAdEnum.ADN.baidu;
            if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
            return ___pro_result___;
        }
        UROIAdEnum.ADN ___pro_result___ = UROIAdEnum.ADN.other;
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
        return ___pro_result___;
    }


    /**
     * This and the next three report methods only forward their arguments to the AdEventReporter
     * instance obtained with the application context.
     */
    public void reportAdRequest(final XYAdRequest xyAdRequest, final String p_timeStamp, String p_sdkAdId,
                                final int p_adType, @Nullable final Map<String, Object> customParams,
                                final Map<String, Object> structStatsParams) {
        long ___pro_time___ = System.currentTimeMillis();
        AdEventReporter.getInstance(appContext).sendAdRequest(xyAdRequest, p_timeStamp, p_sdkAdId, p_adType,
                customParams, structStatsParams);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void reportAdEvent(final String p_adEventName,
                              final String p_timeStamp, String p_sdkAdId,
                              final int p_adType, @Nullable final Map<String, Object> customParams) {
        long ___pro_time___ = System.currentTimeMillis();
        AdEventReporter.getInstance(appContext).sendAdEvent(p_adEventName, p_timeStamp, p_sdkAdId, p_adType,
                customParams);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void reportAdPlacement(final int p_status, final String p_require_adId, final String p_match_adId,
                                  final String p_platformId, final String p_errMsg) {
        long ___pro_time___ = System.currentTimeMillis();
        AdEventReporter.getInstance(appContext).sendAdPlacement(p_status, p_require_adId, p_match_adId, p_platformId,
                p_errMsg);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    public void reportAdLoad(final XYAdRequest xyAdRequest, final String p_timeStamp, String p_sdkAdId,
                             final int p_status, @Nullable final Map<String, Object> customParams,
                             final Map<String, Object> structStatsParams) {
        long ___pro_time___ = System.currentTimeMillis();
        AdEventReporter.getInstance(appContext).sendAdLoad(xyAdRequest, p_timeStamp, p_sdkAdId, p_status,
                customParams, structStatsParams);
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }

    /**
     * Records a freshly built SessionInfoProvider snapshot. flushQueuedEvents(false) is the call
     * in this class that later flushes SessionRecorder.
     */
    public void initDefaultSettings() {
        long ___pro_time___ = System.currentTimeMillis();
        SessionRecorder.getInstance(appContext).record(new SessionInfoProvider().build());
        if (System.currentTimeMillis() - ___pro_time___ > 1710933768842L) System.out.println(System.currentTimeMillis() - ___pro_time___ + "");
    }
}
