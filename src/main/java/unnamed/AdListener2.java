/*
 * Callbacks reporting each stage of an ad's lifecycle, from request and load or failure through
 * display, click and close.
 */
package unnamed;

/**
 * 广告监听回调
 */
public interface AdListener2 {

    void onAdRequested();

    void onAdLoaded();

    void onAdFailed(String errorTip);

    void onAdStarted();

    void onAdCompleted();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdPreloaded();

    void onSkippedVideo();

}
