// Stand-in for the maker's view library (com.xiang.yun.component.views.style, not served): an interstitial ad's layout, with its countdown.
package com.xiang.yun.component.views.style;

import android.widget.TextView;

public interface IInteractionAdRender extends INativeAdRender {
    TextView getCountdownTV();

    void renderCountdownTime(int seconds);
}
