// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk, not served): the SDK's manager: makes loaders and bidding tokens from the app's requests.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdManager {
    /** The error a load answers with when its slot names no code id. */
    public static final int ERROR_NO_CODE_ID = -1;

    /**
     * Loads here answer at once on the caller's thread and succeed for any non-empty code id, with
     * exactly the slot's ad count. The real SDK requests ads over the network and can report
     * errors.
     */
    public TTAdNative createAdNative(final Context context) {
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, slot.getCodeId());
                    return;
                }
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTFeedAd(context, slot));
                }
                listener.onFeedAdLoad(ads);
            }

            @Override
            public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, slot.getCodeId());
                    return;
                }
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTNativeAd(context, slot));
                }
                listener.onNativeAdLoad(ads);
            }

            @Override
            public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, slot.getCodeId());
                    return;
                }
                List<TTDrawFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTDrawFeedAd(context, slot));
                }
                listener.onDrawFeedAdLoad(ads);
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, slot.getCodeId());
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                // The timeout argument is ignored here.
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, slot.getCodeId()));
                    return;
                }
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new CSJSplashAd(context, slot));
            }
        };
    }

    /** A token for the slot's code id and the ad type asked for; none without a code id. */
    public String getBiddingToken(AdSlot slot, boolean server, int adType) {
        // The token is just the code id and ad type joined with an underscore, so code id "901"
        // and type 3 give "901_3". The real SDK builds its own opaque token.
        return slot == null || TextUtils.isEmpty(slot.getCodeId()) ? null : slot.getCodeId() + "_" + adType;
    }
}
