/*
 * Contract for an ad page screen: callers drive its loading state, skip and reward controls,
 * banner and native ad slots, excitation ad content, progress, reload and closing through it.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiang.yun.common.base.beans.AdModuleExcitationBean;

public interface AdPageView {

    void showLoading();

    void setSkipVisible(boolean visible);

    void setBannerVisible(boolean visible);

    void hideLoading();

    void close();

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    Activity getActivity();

    void showExcitationAd(AdModuleExcitationBean adModuleBean);

    void hideBanner();

    void updateExcitationAd(AdModuleExcitationBean adModuleBean);

    void setLoading(boolean b);

    void onAdFailed();

    void setRewardEnabled(boolean b);

    void clearNativeAd();

    void showNativeAd();

    void setProgress(int progress);

    void reload();

    void setActionButtons(String str);
}
