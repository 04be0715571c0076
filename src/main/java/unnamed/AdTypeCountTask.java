/*
 * Keeps one persisted counter per ad type. The constructor reads the stored total, and each load
 * of the matching type bumps it, writes it back and hands it to the callback as a string.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * Counts the loaded ads of one kind and keeps the running total in MMKV; each new total is reported.
 */
public class AdTypeCountTask implements AdCountPolicy {
    public final int key;
    public final AdSourceType adType;
    public final MMKV store = MMKVHelper.getInstance(Strings.decrypt(""));
    public final String countKey;
    public int count;

    public AdTypeCountTask(int key, AdSourceType adType) {
        this.key = key;
        this.adType = adType;
        this.countKey = adType.name();
        // Stored under the enum constant's name, so renaming the constant starts its count over at
        // 0.
        this.count = store.getInt(countKey, 0);
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public void onInit(RevenueCallback callback) {
    }

    @Override
    public synchronized void onAdLoad(AdLoader adLoader, RevenueCallback callback) {
        // Loads of other types are ignored, and the callback is not called for them.
        if (adLoader.getAdSourceType() != adType) {
            return;
        }
        // Synchronized, so the increment and the write stay together. Example: a stored 4 plus one
        // matching load stores 5 and reports "5".
        count++;
        store.encode(countKey, count);
        callback.onResult(String.valueOf(count));
    }
}
