/*
 * Each implementation has an int key and reports its value through RevenueCallback.onResult, once
 * at init and again for each loaded ad.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * A counting rule that AdTaskManager runs at start and on each loaded ad; the value it reports is kept
 * in AppState under its key.
 */
public interface AdCountPolicy {
    int getKey();

    void onInit(RevenueCallback callback);

    void onAdLoad(AdLoader adLoader, RevenueCallback callback);

    interface RevenueCallback {
        void onResult(String value);
    }
}
