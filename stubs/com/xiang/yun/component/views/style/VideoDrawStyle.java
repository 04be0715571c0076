// Stand-in for the maker's view library (com.xiang.yun.component.views.style, not served): the draw-video style: the ad's own view fills the container,
// which is the ad's click view; the button colours are kept for the button it would draw.
package com.xiang.yun.component.views.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import unnamed.AdData2;

public class VideoDrawStyle implements INativeAdRender {
    private final Context context;
    private final ViewGroup container;
    private int[] btnBackgroundColors;
    private int btnTextColor;

    public VideoDrawStyle(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void setBtnBackgroundColors(int[] colors) {
        this.btnBackgroundColors = colors;
    }

    public void setBtnTextColor(int color) {
        this.btnTextColor = color;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T) container;
    }

    @Override
    public int getAdContainerLayout() {
        return 0;
    }

    @Override
    public ImageView getAdTagIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container;
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public View getClickView() {
        return container;
    }

    @Override
    public View getCloseBtn() {
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public TextView getDesTV() {
        return null;
    }

    @Override
    public ImageView getIconIV() {
        return null;
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
    }

    @Override
    public void setNativeDate(AdData2<?> data) {
        container.removeAllViews();
        View adView = data.getAdView();
        if (adView != null) {
            container.addView(adView);
        }
        data.registerInteraction(container, Collections.singletonList(getClickView()));
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
    }
}
