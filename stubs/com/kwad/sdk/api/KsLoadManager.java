// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): the loader of ads; each load answers from the scene it is given, and a scene with no position id can't be served.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    /** The error a load answers with when its scene names no position. */
    public static final int ERROR_NO_POSITION = -1;

    /**
     * Answers before returning, unlike the Kuaishou SDK, which loads ads over the network and
     * answers later.
     */
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_POSITION, String.valueOf(scene.getPosId()));
            return;
        }
        List<KsDrawAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.getAdNum(); i++) {
            ads.add(new KsDrawAd(scene));
        }
        listener.onDrawAdLoad(ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_POSITION, String.valueOf(scene.getPosId()));
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.getAdNum(); i++) {
            ads.add(new KsFeedAd(scene));
        }
        listener.onFeedAdLoad(ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
