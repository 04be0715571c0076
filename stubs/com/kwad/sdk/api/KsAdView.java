// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): the view an ad shows in: it reports its show once it is on a window and a tap on it as a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

class KsAdView extends FrameLayout {
    KsAdView(Context context, final Runnable onShow, Runnable onClick) {
        super(context);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        setOnClickListener(v -> onClick.run());
    }
}
