/*
 * Keeps one shared instance whose answers are read fresh on every call: the stored acceptance
 * decides the deferral, and the held loader decides readiness. show checks readiness itself, so
 * callers need not call isReady first.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * The stats SDK's start: it is deferred until the user has agreed to the privacy policy. It also holds
 * the ad shown when a logout is intercepted: ready once a loader holds an ad.
 */
public class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    /**
     * Assigned from outside. While it is null, isReady reports no ad.
     */
    public AdLoader adLoader;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isDeferred() {
        return !AppPreferences.getAccepted();
    }

    public boolean isReady() {
        return adLoader != null && adLoader.isAvailable();
    }

    /** Shows the ready ad over the activity and tells the callback whether one was shown. */
    public void show(Activity activity, ResultCallback callback) {
        boolean shown = isReady();
        if (shown) {
            adLoader.showAd(activity);
        }
        // The callback is told even when nothing was shown. The two lists are always new and
        // empty, so only the flag carries information.
        if (callback != null) {
            callback.onResult(shown, new ArrayList<>(), new ArrayList<>());
        }
    }
}
