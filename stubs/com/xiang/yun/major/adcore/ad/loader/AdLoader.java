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

import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.AdConfig4;
import unnamed.AdListener2;
import unnamed.AdLoaderChain;
import unnamed.AdSourceBase;
import unnamed.BaseAdController;
import unnamed.BidFactory;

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
    /** Set once the loader has been asked to load. */
    public boolean loadable;
    /** Set by the chain once it has started this loader. */
    public boolean processed;
    public boolean fetching;
    public boolean closed;
    public boolean released;
    /** Set once the loader's ad is kept in a loader cache. */
    public boolean cached;
    /** Set once the loader's bid price is known, before it has an ad. */
    public boolean priceReady;
    public int rank;
    public int priority;
    public double ecpm;
    public BidFactory.BidResult bidResult;
    /** What the ad core reports of this loader, with the time its bid started. */
    public final StatisticsAdBean adInfo;
    /** Set while the loader's bid is open; its status as the ad core reports it. */
    public boolean bidding;
    public int bidStatus;
    private AdLoader next;
    private AdLoader prev;
    private AdLoaderChain chain;
    private int order;
    private boolean ended;

    public AdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdConfig4 config, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfig = positionConfig;
        this.adListener = new StateListener(adListener);
        this.config = config;
        this.positionId = positionId;
        this.codeId = positionConfig != null ? positionConfig.getAdId() : null;
        this.ecpm = positionConfig != null ? positionConfig.getEcpmPrice() : 0;
        this.adInfo = new StatisticsAdBean(codeId, positionId, ecpm);
    }

    /** The eCPM of this loader's ad: the position's config prices its code id at it. */
    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** Starts a load through the network subclass. */
    public void load() {
        loadable = true;
        loading = true;
        fetching = true;
        hasAd = false;
        failed = false;
        ended = false;
        loadAd();
    }

    /** Clears what a former load left before the chain starts this one. */
    public void prepare() {
        failed = false;
        errorMessage = null;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoaderChain getChain() {
        return chain;
    }

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
    }

    /** The loader's place in its chain. */
    public int getIndex() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getRank() {
        return rank;
    }

    public int getPriority() {
        return priority;
    }

    public XYAdHandler getAdHandler() {
        return chain != null ? chain.getHandler() : null;
    }

    public String getSourceName() {
        return adSource != null ? adSource.getSourceType() : null;
    }

    public String getSlotId() {
        return codeId;
    }

    public String getSlotKey() {
        return positionId;
    }

    public String getRequestId() {
        return loadTag;
    }

    public void setBidResult(BidFactory.BidResult bidResult, Object strategyItem) {
        this.bidResult = bidResult;
    }

    public boolean isFetching() {
        return fetching;
    }

    public boolean isLoaded() {
        return hasAd;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The stand-in's ads keep: none expires. */
    public boolean isExpired() {
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    /** A loader is usable until it is released. */
    public boolean isValid() {
        return !released;
    }

    public void cancel() {
        loading = false;
        fetching = false;
    }

    public void markCached() {
        cached = true;
    }

    /** The loader as the cache logs it: its source, code id and eCPM. */
    public String describe() {
        return getSourceName() + " " + codeId + " " + ecpm;
    }

    public void release() {
        destroy();
        released = true;
    }

    public String getLoaderId() {
        return codeId;
    }

    public String getCacheKeyPart() {
        return positionId;
    }

    public String getDuplicateKey() {
        return positionId + codeId;
    }

    public void beforeLoad() {
    }

    /** What the ad core's statistics report of this loader. */
    public StatisticsAdBean getStatisticsAdBean() {
        return new StatisticsAdBean(codeId, positionId, ecpm);
    }

    public static class StatisticsAdBean {
        private final String adId;
        private final String slotId;
        private final double price;
        private long bidStartTime;

        StatisticsAdBean(String adId, String slotId, double price) {
            this.adId = adId;
            this.slotId = slotId;
            this.price = price;
        }

        public String getAdId() {
            return adId;
        }

        public String getSlotId() {
            return slotId;
        }

        public double getPrice() {
            return price;
        }

        public long getBidTime() {
            return bidStartTime;
        }

        public void setBidStartTime(long bidStartTime) {
            this.bidStartTime = bidStartTime;
        }
    }

    /** A loader takes part in a bid only where its network bids. */
    public boolean isBiddingEnabled() {
        return false;
    }

    /** Whether the loader has been asked to load. */
    public boolean isLoadable() {
        return loadable;
    }

    public void initBidding() {
        bidding = true;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void finishBidding() {
        bidding = false;
    }

    /** The loader's bid price is known. */
    public void onBidDataReady() {
        priceReady = true;
    }

    /** The ad core tells a bidding loader that its bid was won (against the loader given) or lost. */
    public void onBidWon(AdLoader winner) {
    }

    public void onBidLost(AdLoader loser) {
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    /** The ad core's own stats of the loader: the stand-in records nothing. */
    public void reportEvent(String event) {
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
        fetching = false;
        hasAd = false;
        failed = true;
        tellChain(false);
    }

    /** Tells the loader's chain, once a load, how the load ended. */
    private void tellChain(boolean loaded) {
        if (ended || !(chain instanceof BaseAdController)) {
            return;
        }
        ended = true;
        if (loaded) {
            ((BaseAdController) chain).onLoaderLoaded(this);
        } else {
            ((BaseAdController) chain).onLoaderFailed(this);
        }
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
            fetching = false;
            hasAd = true;
            failed = false;
            if (listener != null) listener.onAdLoaded();
            tellChain(true);
        }

        @Override
        public void onAdFailed(String errorTip) {
            loading = false;
            fetching = false;
            failed = true;
            if (listener != null) listener.onAdFailed(errorTip);
            tellChain(false);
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
            closed = true;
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
