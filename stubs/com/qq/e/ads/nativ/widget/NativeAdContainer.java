// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served): the frame a native ad's views sit in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Only the Context constructor exists, so unlike the SDK's container this one cannot be inflated
 * from a layout file.
 */
public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
