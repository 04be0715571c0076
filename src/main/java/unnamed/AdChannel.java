/*
 * Contract for an ad source that names itself, decides whether an AdLoader may load and receives
 * load results.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public interface AdChannel {
    String getChannelName();

    void onLoadFinished(AdLoader adLoader, boolean z);

    void onLoadFailed(int i);

    boolean canLoad(AdLoader adLoader);
}
