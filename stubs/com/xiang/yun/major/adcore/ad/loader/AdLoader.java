// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): the ad loader. It holds
// what a loader is made from (the position's config item, its ad source, the show params), keeps
// the loader's state (loading, has an ad, failed) from the listener calls its network subclass makes,
// and forwards those calls to the listener it was given.
package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.Map;

import unnamed.AdConfig4;
import unnamed.AdListener2;
import unnamed.AdSourceBase;

public abstract class AdLoader {
    public final Context context;
    public final AdSourceBase adSource;
    public final PositionConfigBean.PositionConfigItem positionConfig;
    public final AdListener2 adListener;
    public final AdConfig4 config;
    public final String positionId;
    public final String codeId;
    public String loadTag;
    public String errorMessage;
    public Map<String, Object> mediaExtraInfo;
    public boolean loading;
    public boolean hasAd;
    public boolean failed;
    /** The load's status code as the ad core reports it. */
    public int loadStatus;

    public AdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdConfig4 config, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfig = positionConfig;
        this.adListener = new StateListener(adListener);
        this.config = config;
        this.positionId = positionId;
        this.codeId = positionConfig != null ? positionConfig.getAdId() : null;
    }

    /** The eCPM the position's config prices this loader's code id at. */
    public double getEcpm() {
        return positionConfig != null ? positionConfig.getEcpmPrice() : 0;
    }

    /** Starts a load through the network subclass. */
    public void load() {
        loading = true;
        hasAd = false;
        failed = false;
        loadAd();
    }

    /** Loads through the network; a loader with no network to ask finds no ad. */
    public void loadAd() {
        notifyFailed();
    }

    /** Shows the ad; a native ad is shown by its render instead. */
    public void showAd(Activity activity) {
    }

    public void destroy() {
        hasAd = false;
        loading = false;
    }

    public boolean isAvailable() {
        return hasAd;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public String getIdentifier() {
        return positionId;
    }

    public String getSdkAdUnitId() {
        return codeId;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public AdSourceBase getAdSource() {
        return adSource;
    }

    public Object getExtraInfo() throws Throwable {
        return null;
    }

    public String getBiddingToken() {
        return null;
    }

    public Object getSplashAd() {
        return null;
    }

    public void onActivityResume(Activity activity) {
    }

    public void bindActivity(Activity activity) {
    }

    public void onPauseAd() {
    }

    public void handleActivityResume() {
    }

    public void updateInteraction() {
    }

    public String getUserId() {
        return null;
    }

    public String getMediaExtra() {
        return null;
    }

    public void setLoadTag(String loadTag) {
        this.loadTag = loadTag;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    /** The load found no ad: the loader stops loading and holds none. */
    public void notifyFailed() {
        loading = false;
        hasAd = false;
        failed = true;
    }

    /** Keeps the failure's message and tells the listener. */
    public void reportLoadFailure(String message) {
        errorMessage = message;
        adListener.onAdFailed(message);
    }

    private final class StateListener implements AdListener2 {
        private final AdListener2 listener;

        StateListener(AdListener2 listener) {
            this.listener = listener;
        }

        @Override
        public void onAdRequested() {
            if (listener != null) listener.onAdRequested();
        }

        @Override
        public void onAdLoaded() {
            loading = false;
            hasAd = true;
            failed = false;
            if (listener != null) listener.onAdLoaded();
        }

        @Override
        public void onAdFailed(String errorTip) {
            loading = false;
            if (listener != null) listener.onAdFailed(errorTip);
        }

        @Override
        public void onAdStarted() {
            if (listener != null) listener.onAdStarted();
        }

        @Override
        public void onAdCompleted() {
            if (listener != null) listener.onAdCompleted();
        }

        @Override
        public void onAdShown() {
            if (listener != null) listener.onAdShown();
        }

        @Override
        public void onAdClicked() {
            if (listener != null) listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (listener != null) listener.onAdClosed();
        }

        @Override
        public void onAdPreloaded() {
            if (listener != null) listener.onAdPreloaded();
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) listener.onSkippedVideo();
        }
    }
}
