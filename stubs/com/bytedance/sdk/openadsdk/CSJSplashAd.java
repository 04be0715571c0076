// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk, not served): a splash ad made from the request's slot. Shown in a container it reports its show, reports
// (once on the main thread) a tap on it as a click, and when its display time is over offers its click-eye (mini window) to
// the app, then closes with type 3.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CSJSplashAd {
    public static final long SHOW_TIME_MS = 5000;

    private final AdSlot slot;
    private final FrameLayout splashView;
    private SplashAdListener splashAdListener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;

    public CSJSplashAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.splashView = new FrameLayout(context);
        splashView.setLayoutParams(new ViewGroup.LayoutParams(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight()));
        splashView.setOnClickListener(v -> {
            if (splashAdListener != null) {
                splashAdListener.onSplashAdClick(CSJSplashAd.this);
            }
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public int getInteractionType() {
        return 0;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    /** The click-eye window's size in dp; the slot asks for none, so the app picks it. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        moveTo(container);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (splashAdListener != null) {
                splashAdListener.onSplashAdShow(CSJSplashAd.this);
            }
        });
        handler.postDelayed(this::finish, SHOW_TIME_MS);
    }

    /** Shows the click-eye window in the container: the splash view stays where the app put it inside. */
    public void showSplashClickEyeView(ViewGroup container) {
        for (android.view.ViewParent parent = splashView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == container) {
                return;
            }
        }
        moveTo(container);
    }

    private void moveTo(ViewGroup container) {
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        container.addView(splashView);
    }

    private void finish() {
        if (clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeReadyToShow(this);
        }
        if (splashAdListener != null) {
            splashAdListener.onSplashAdClose(this, 3);
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }
}
