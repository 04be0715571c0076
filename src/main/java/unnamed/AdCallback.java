/*
 * A listener for one ad position's whole lifecycle, including video pause, resume and skip.
 * onAdResponse and onAdError both receive an AdError carrying a code and a message.
 */
package unnamed;

/**
 * 广告位的回调：加载、展示、点击、关闭、奖励和错误
 */
public interface AdCallback {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdImpression();

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdExpired();

    void onSkippedVideo();

    void onAdPaused();

    void onAdResumed();

    void onAdReward(AdData data);

    void onAdResponse(AdError adError);

    void onAdError(AdError adError);
}
