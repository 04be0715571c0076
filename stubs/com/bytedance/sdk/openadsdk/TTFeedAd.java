// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk, not served): a feed ad made from the request's slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    public TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
