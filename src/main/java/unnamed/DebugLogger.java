/*
 * Each listener callback writes a one-word event name under one tag through AdEnvironment.log;
 * only a failure adds detail, its error tip.
 */
package unnamed;

/**
 * In a debug build, logs what each of a position's loaders does.
 */
public class DebugLogger implements AdListener2 {
    /**
     * Every message shares this tag, so filtering the log on it shows every loader event.
     */
    public static final String TAG = "AdLoader";

    @Override
    public void onAdRequested() {
        AdEnvironment.log(TAG, "requested");
    }

    @Override
    public void onAdLoaded() {
        AdEnvironment.log(TAG, "loaded");
    }

    @Override
    public void onAdFailed(String errorTip) {
        // Example: an error tip of "timeout" logs "failed timeout", and a null tip logs "failed
        // null".
        AdEnvironment.log(TAG, "failed " + errorTip);
    }

    @Override
    public void onAdStarted() {
        AdEnvironment.log(TAG, "started");
    }

    @Override
    public void onAdCompleted() {
        AdEnvironment.log(TAG, "completed");
    }

    @Override
    public void onAdShown() {
        AdEnvironment.log(TAG, "shown");
    }

    @Override
    public void onAdClicked() {
        AdEnvironment.log(TAG, "clicked");
    }

    @Override
    public void onAdClosed() {
        AdEnvironment.log(TAG, "closed");
    }

    @Override
    public void onAdPreloaded() {
        AdEnvironment.log(TAG, "preloaded");
    }

    @Override
    public void onSkippedVideo() {
        AdEnvironment.log(TAG, "skipped");
    }
}
