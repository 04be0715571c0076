/*
 * Collects analytics track events and profile updates and forwards them to EventReporter. While
 * AdManager reports deferred mode, events are held in a list instead. One shared instance comes
 * from InstanceHolder. Either the constructor (when not deferred) or initAndFlush(false) reads the
 * channel and builds a read-only map of device and app properties, and that map is reused for
 * every track event. A track event merges that map, the locally stored profile, the caller's
 * properties and network and same-day flags before reporting. A profile event forwards only the
 * caller's properties. Reads and writes of the stored profile lock on profileStore.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.component.others.EventType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker3 {

    public static final String DEFAULT_KEY = Strings.decrypt("");


    /**
     * Created on the first isSameDate call that finds a stored date, then reused for later calls.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Returns InstanceHolder's instance. The holder class is initialized on first access, so the
     * tracker is constructed lazily, and the JVM's class-initialization lock keeps it to one
     * instance.
     */
    public static EventTracker3 getInstance() {

        long __t = System.currentTimeMillis();
        final EventTracker3 _R = InstanceHolder.getInstance();
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
        return _R;
    }


    /**
     * Created by enqueueEvent on first use, then drained and cleared by initAndFlush. Adding to it
     * and draining it both lock on the list itself.
     */
    public List<PendingEvent> pendingEvents; // events queued until initialization

    /**
     * Null until the constructor or initAndFlush reads it. It is added to the common properties
     * only when non-empty.
     */
    public String channel = null;
    /**
     * Read-only map from buildCommonProperties, used as the base of every track event. It stays
     * null while construction happened in deferred mode and until initAndFlush runs.
     */
    public Map<String, Object> systemProperties;
    
    /**
     * Holds the persisted profile JSON. Load, merge and save sequences lock on this object, so a
     * merge and a read in dispatchEvent do not interleave.
     */
    public final SettingsStore profileStore;
    /**
     * Supplies the stored date string that isSameDate compares against today.
     */
    public final PreferenceHolder identityStore;

    /**
     * Keeps the arguments of a deferred event so initAndFlush can replay it through sendEvent. The
     * properties object is kept by reference.
     */
    public class PendingEvent {
        public EventType eventType;
        public String eventName;
        public JSONObject properties;

        public PendingEvent(EventType eventType, String eventName, JSONObject properties) {

            this.eventType = eventType;
            this.eventName = eventName;
            this.properties = properties;
        }
    }
    

    public static class InstanceHolder {
        public static final EventTracker3 INSTANCE = new EventTracker3();

        public static EventTracker3 getInstance(){

            long __t = System.currentTimeMillis();
            final EventTracker3 _R = InstanceHolder.INSTANCE;
            __t = System.currentTimeMillis() - __t;
            if(__t > 1710933770142L)System.out.println(__t+"");
            return _R;
        }
    }
    /**
     * Dispatches without response callbacks.
     */
    public final void sendEvent(EventType eventType, String eventName, JSONObject properties) {

        long __t = System.currentTimeMillis();
        dispatchEvent(eventType, eventName, properties, null, null);
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }
    public final void dispatchEvent(EventType eventType, String eventName,
                               JSONObject properties,
                               Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {

        long __t = System.currentTimeMillis();
        // not initialized yet: keep the event until initAndFlush
        if (AdManager.getInstance().isDeferred()) {
            // The queued entry keeps only type, name and properties. A deferred profileSetOnce
            // therefore loses its listener and errorListener.
            enqueueEvent(eventType, eventName, properties);

            __t = System.currentTimeMillis() - __t;
            if(__t > 1710933770142L)System.out.println(__t+"");
            return;
        }

        try {
            if (eventType.isTrack()) {
                // Layers three sources in order: first the common map, then the stored profile,
                // then the caller's properties.
                JSONObject allProperties = new JSONObject(systemProperties);
                synchronized (profileStore) {
                    PropertyUtils.copyProperties(profileStore.load(), allProperties);
                }
                PropertyUtils.copyProperties(properties, allProperties);

                String currentNetwork = NetworkUtils.getNetworkType(AdEnvironment.getContext());
                // Stores a boolean for whether the current network type equals one fixed value,
                // and the raw type under a second key.
                allProperties.put(Strings.decrypt(""), currentNetwork.equals(Strings.decrypt("")));
                allProperties.put(Strings.decrypt(""), currentNetwork);

                long timestamp = System.currentTimeMillis();
                // True when today's formatted date matches the date kept in identityStore, or when
                // nothing is stored yet.
                allProperties.put(Strings.decrypt(""), isSameDate(timestamp));
                // the common value takes precedence over the event's own
                if(allProperties.has(Strings.decrypt(""))) {
                    // Re-puts the common value only when both the event properties and the common
                    // map hold the key. An event-only value therefore stays as given.
                    if(systemProperties.containsKey(Strings.decrypt("")))
                        allProperties.put(Strings.decrypt(""), systemProperties.get(Strings.decrypt("")));
                }
                EventReporter.getInstance()
                    .reportEvent(eventName, allProperties);
            } else if (eventType.isProfile()) {
                JSONObject propertiesForUpdate = new JSONObject();
                PropertyUtils.copyProperties(properties, propertiesForUpdate);

                if(eventType == EventType.PROFILE_SET) {
                    EventReporter.getInstance()
                        .reportProfileSet(propertiesForUpdate, listener, errorListener);
                }
                else if(eventType == EventType.PROFILE_SET_ONCE) {
                    EventReporter.getInstance()
                        .reportProfileSetOnce(propertiesForUpdate, listener, errorListener);
                }
            }
        } catch (JSONException e) {
            // A JSON error drops the event after printing the trace; it is not queued again.
            e.printStackTrace();
        }
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }
    /**
     * Appends in call order, which is the order initAndFlush later replays.
     */
    public final void enqueueEvent(EventType eventType, String eventName, JSONObject properties) {

        long __t = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventType, eventName, properties));
        }
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }

    public void track(String eventName, JSONObject properties) {

        long __t = System.currentTimeMillis();
        sendEvent(EventType.TRACK, eventName, properties);
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }


    public void profileSet(JSONObject properties) {

        long __t = System.currentTimeMillis();
        sendEvent(EventType.PROFILE_SET, null, properties);
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }

    /**
     * Calls dispatchEvent directly so the callbacks are forwarded; sendEvent would pass null for
     * both.
     */
    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long __t = System.currentTimeMillis();
        dispatchEvent(EventType.PROFILE_SET_ONCE, null, properties, listener, errorListener);
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }







    /**
     * A null argument is ignored. Otherwise the stored profile is loaded, merged with the argument
     * and saved back, all under the profileStore lock, so the read-modify-write is not interleaved
     * with other locked users.
     */
    public void updateLocalProfile(JSONObject properties) {

        long __t = System.currentTimeMillis();
        if(properties != null) {
            synchronized (profileStore) {
                JSONObject storedProfile = profileStore.load();
                PropertyUtils.mergeProperties(properties, storedProfile);
                profileStore.save(storedProfile);
            }
        }
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }

    /**
     * Builds the shared device and app map. Lookup failures for the ad service or package info
     * leave those keys out. Screen size always gets a value through its fallback.
     */
    public final Map<String, Object> buildCommonProperties() {

        long __t = System.currentTimeMillis();
        Map<String, Object> properties = new HashMap<>();



        properties.put(Strings.decrypt(""), Strings.decrypt(""));

        try {

            // Any exception here, such as a missing service, leaves both SDK version keys absent.
            IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
            properties.put(Strings.decrypt(""), adService.getSDKVersionName());
            properties.put(Strings.decrypt(""), adService.getSDKVersionCode());

        } catch (Exception e) {

        }

        String osVersion = Build.VERSION.RELEASE;

        // A null release string is replaced by a fixed default.
        properties.put(Strings.decrypt(""),
            (osVersion == null) ? Strings.decrypt("") : osVersion);
        properties.put(Strings.decrypt(""), PropertyUtils.getDeviceInfo());
        String model = Build.MODEL;
        // A null or empty model gets a default; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(model)) {
            properties.put(Strings.decrypt(""), Strings.decrypt(""));
        } else {
            properties.put(Strings.decrypt(""), model.trim());
        }


        try {
            PackageManager packageManager = AdEnvironment.getContext().getPackageManager();
            PackageInfo pInfo = packageManager.getPackageInfo(AdEnvironment.getContext().getPackageName(), 0);
            properties.put(Strings.decrypt(""), pInfo.versionName);
        } catch (Exception e) {
            // The result is discarded, so the version-name key is simply absent after a failure.
            Strings.decrypt("");
        }

        // These metrics are kept as the fallback. On API 17 and later, getRealSize below replaces
        // them with the display's real size.
        DisplayMetrics displayMetrics = AdEnvironment.getContext()
            .getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) AdEnvironment.getContext()
                .getSystemService(Strings.decrypt(""));
            Display display = windowManager.getDefaultDisplay();
            int screenRotation = display.getRotation();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }
            // The rotation is passed along so PropertyUtils can derive the reported width and
            // height from it.
            properties.put(Strings.decrypt(""),
                PropertyUtils.getScreenWidth(screenRotation, screenWidth, screenHeight));
            properties.put(Strings.decrypt(""),
                PropertyUtils.getScreenHeight(screenRotation, screenWidth, screenHeight));
        } catch (Exception ignore) {
            // On failure the metric values are stored unchanged, so both screen keys are still
            // present.
            properties.put(Strings.decrypt(""), screenWidth);
            properties.put(Strings.decrypt(""), screenHeight);
        }

        if (!TextUtils.isEmpty(channel)) {
            properties.put(Strings.decrypt(""), channel);
        }

        // Wrapped as unmodifiable because one map is shared by every track event; dispatchEvent
        // copies it into a new JSONObject per event.
        Map<String, Object> readOnlyProperties =  Collections.unmodifiableMap(properties);
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
        return readOnlyProperties;

    }


    /**
     * Passing true does nothing. Passing false refreshes the channel and common properties, then
     * replays queued events. Replay goes through dispatchEvent's deferred check, so it needs
     * AdManager to have left deferred mode.
     */
    public void initAndFlush(boolean invalidate) {

        long __t = System.currentTimeMillis();
        if (!invalidate) {

            channel = ChannelInfo.getChannel(AdEnvironment.getContext());

            // Built before draining so replayed track events carry the common properties.
            systemProperties = buildCommonProperties();


            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        sendEvent(event.eventType, event.eventName, event.properties);
                    }
                    // Cleared only after the loop, under the same lock, so each queued event is
                    // replayed once.
                    pendingEvents.clear();
                }
            }
        }
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933770142L)System.out.println(__t+"");
    }



    /**
     * Returns true when no date is stored. Otherwise it formats nowTime with the fixed pattern in
     * the default locale and requires an exact string match with the stored date.
     */
    public final boolean isSameDate(long nowTime) {

        long __t = System.currentTimeMillis();

        String lastDate = identityStore.load();
        if(TextUtils.isEmpty(lastDate)) {

            __t = System.currentTimeMillis() - __t;
            if(__t > 1710933770142L)System.out.println(__t+"");
            return true;
        }
        else {
            if(dateFormat == null)
                dateFormat = new SimpleDateFormat(Strings.decrypt(""), Locale.getDefault());
            final boolean _R = lastDate.equals(dateFormat.format(nowTime));
            __t = System.currentTimeMillis() - __t;
            if(__t > 1710933770142L)System.out.println(__t+"");
            return _R;
        }
    }
    /**
     * When not deferred, the channel and common properties are ready at once; otherwise both wait
     * for initAndFlush. buildCommonProperties does not touch the stores, so creating them
     * afterwards is fine.
     */
    public EventTracker3() {

        if (!AdManager.getInstance().isDeferred()) {
            channel = ChannelInfo.getChannel(AdEnvironment.getContext());
            systemProperties = buildCommonProperties();
        }

        profileStore = new SettingsStore();
        identityStore = new PreferenceHolder();
    }
}
