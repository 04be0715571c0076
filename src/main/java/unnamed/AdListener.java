/*
 * Declares the callbacks for one ad's life: loaded, failed, expired, selected, started and
 * completed. It also declares questions put to the listener, such as whether a new loader should
 * replace the old one, whether a loader is usable, and its type.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdListener {

    void onAdLoaded(AdLoader loader, boolean isCache);

    void onLoadFailed(String errorMsg);

    void onAdExpired();

    boolean shouldReplace(AdLoader oldAd, AdLoader newAd);

    void onAdSelected(AdLoader adLoader, boolean isCache);

    void onAdStarted();

    void onAdCompleted();

    boolean isAdAvailable(AdLoader loader);

    void onAdEvent(String appId, String sdkPackage, String event);

    void onAdListUpdated(List<AdItem> adItems);

    String getAdType(AdLoader loader);

    void destroy();
}
