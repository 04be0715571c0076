/*
 * Turns each download state change of an ad's app into one log line, tagged with the loader's
 * position id.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Logs the download an app-download ad starts, under the loader's position.
 */
public class DownloadListenerImpl implements TTAppDownloadListener {
    /**
     * Kept so that every log line carries loader.positionId.
     */
    public final AdLoader loader;

    public DownloadListenerImpl(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onIdle() {
        AdEnvironment.log(loader.positionId, "download idle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Only this state logs progress. For example, 512 of 1024 bytes of app X logs "downloading
        // X 512/1024".
        AdEnvironment.log(loader.positionId, "downloading " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Paused, failed, finished and installed log only the app name. Byte counts and file name
        // are dropped.
        AdEnvironment.log(loader.positionId, "download paused " + appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdEnvironment.log(loader.positionId, "download failed " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // totalBytes and fileName are not logged.
        AdEnvironment.log(loader.positionId, "downloaded " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Logged once the ad's app reports as installed.
        AdEnvironment.log(loader.positionId, "installed " + appName);
    }
}
