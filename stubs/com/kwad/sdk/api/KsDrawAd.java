// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): a draw-video ad made from the request's scene.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsDrawAd {
    private final KsScene scene;
    private AdInteractionListener listener;
    private View drawView;

    public KsDrawAd(KsScene scene) {
        this.scene = scene;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = new KsAdView(context, () -> {
                if (listener != null) listener.onAdShow();
            }, () -> {
                if (listener != null) listener.onAdClicked();
            });
        }
        return drawView;
    }

    /**
     * Nothing plays in this stub, so the onVideoPlay callbacks are never called; the Kuaishou SDK
     * reports its draw video's playback through them.
     */
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
