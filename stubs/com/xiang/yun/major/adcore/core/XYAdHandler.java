// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): the handler of one ad position's
// request. It holds what it was made from (the request's position id, the show params, the callback) and answers
// the loader chain from them; it keeps no ads of its own and has no ad core behind it to load one, so a load it
// is asked for fails, told on the main looper after the call returns, as an ad SDK answers.
package com.xiang.yun.major.adcore.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdCallback;
import unnamed.AdConfig4;
import unnamed.AdLoaderChain;
import unnamed.AdRequestItem;
import unnamed.BidFactory;

public class XYAdHandler {
    private final Context context;
    private final XYAdRequest request;
    private final AdConfig4 config;
    private final AdCallback callback;
    private BidFactory.BidResult bidResult;
    /** The load's state as the handler's load task drives it. */
    public boolean loading;
    public boolean ready;
    public boolean cacheEnabled;
    public boolean filled;
    public boolean cancelled;
    public boolean finished;
    public boolean requested;
    public String sessionTag;
    public String logPrefix;
    public String suffix;
    /** The loader chain of the handler's current load, if one was built. */
    public AdLoaderChain chain;

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, AdConfig4 config, AdCallback callback) {
        this.context = context;
        this.request = request;
        this.config = config;
        this.callback = callback;
    }

    public AdConfig4 getConfig() {
        return config;
    }

    public AdCallback getCallback() {
        return callback;
    }

    /** Loads the position into the cache; with no ad core behind the stand-in nothing is loaded. */
    public void loadPushCacheSafe() {
    }

    /** Loads the position's ad: the stand-in can't serve it and tells the callback so, once the call has returned. */
    public void load(AdRequestItem requestItem) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailed(request.getAdId()));
        }
    }

    /** Requests the position's ad: the stand-in can't serve it and tells the callback so. */
    public void requestAd() {
        load(null);
    }

    /** Requests the position's ad from the cache, which the stand-in doesn't hold. */
    public void requestCachedAd() {
        load(null);
    }

    /** Fills the load from the cache; the stand-in keeps no ads. */
    public boolean tryFillFromCache() {
        return hasCachedAd(request.getAdId());
    }

    public AdLoader getCachedLoader() {
        return getCachedLoader(false, false);
    }

    /** With no ad core behind it, a failed load is not retried. */
    public boolean shouldRetry() {
        return false;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isLoaded() {
        return filled;
    }

    public boolean isAvailable() {
        return request != null;
    }

    public String getPlacementId() {
        return request.getAdId();
    }

    public String getPlacementName() {
        return request.getAdId();
    }

    public String getSessionPrefix() {
        return request.getAdId();
    }

    public String getAdType() {
        return request.getAdId();
    }

    public int getAdFormat() {
        return 0;
    }

    public String getCacheKey() {
        return request.getAdId();
    }

    public boolean hasCachedAd(String slotId) {
        return false;
    }

    public AdLoader createLoader(String positionId, String slotId, int cacheScope) {
        return null;
    }

    public AdLoader getCachedLoader(boolean onlyBottom, boolean strict) {
        return null;
    }

    public void clearSession(String slotId) {
    }

    public void reportLoaderEvent(String placementName, AdLoader loader) {
    }

    public void onLoaderEvent(String slotKey, AdLoader loader) {
    }

    public void updateBidResult(String slotId, BidFactory.BidResult bidResult) {
        this.bidResult = bidResult;
    }

    /** A handler is gone once it has no request. */
    public boolean isDestroyed() {
        return request == null;
    }

    /** The floor price of the handler's bid result, none before a bid. */
    public Double getHandlerExtra() {
        return bidResult != null ? bidResult.floorPrice : null;
    }

    /** What the handler adds to its reports: the stand-in adds nothing. */
    public String getReportExtra() {
        return null;
    }

    /** The ad core's own stats of a handler's requests: the stand-in records nothing. */
    public static class Tracker {
        public Tracker(XYAdHandler handler) {
        }

        public void trackRequestStart() {
        }

        public void trackBestPrice(double bestPrice, String bestPriceProvider, String placementName) {
        }
    }

    /** Keeps the bid results of a handler's chain. */
    public static class BidTracker {
        private final XYAdHandler handler;

        public BidTracker(XYAdHandler handler) {
            this.handler = handler;
        }

        public void track(BidFactory.BidResult bidResult) {
            handler.bidResult = bidResult;
        }
    }
}
