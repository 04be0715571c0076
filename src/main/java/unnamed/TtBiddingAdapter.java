/*
 * Ad-source adapter built entirely on AbstractAdLoader. loadAd reports a load failure and notifies
 * failure on every call, and showAd does nothing. getBiddingToken asks the TTAdSdk ad manager for
 * a token built from buildNormalAdSlot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲广告源 Adapter
 */
public class TtBiddingAdapter extends AbstractAdLoader {
    public TtBiddingAdapter(Context context, AdSourceBase adSourceBase, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adNetworkListener, AdConfig4 adParams, String localExtKey) {
        super(context, adSourceBase, positionConfig, adNetworkListener, adParams, localExtKey);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // Both failure steps run unconditionally, so no ad is ever loaded through this method.
        reportLoadFailure(Strings.decrypt(""));
        notifyFailed();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933768969L) {
            System.out.println(cost + "");
        }

    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933768969L) {
            System.out.println(cost + "");
        }

    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // The slot comes from the inherited buildNormalAdSlot, so the token reflects the position
        // and parameters held by AbstractAdLoader.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildNormalAdSlot(), true, 2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933768969L) {
            System.out.println(cost + "");
        }
        return biddingToken;
    }

}
