/*
 * Loads one feed ad through the ad SDK's native interface. The first result is wrapped in a
 * CsjNativeAdWrapper as the loader's adData, and the listener is told the ad loaded. buildAdSlot
 * assembles the request used by both loadAd and getBiddingToken, so both share the same code id,
 * size, user and extra settings. The loaded TTFeedAd is kept in ttFeedAd, where getExtraInfo reads
 * it by reflection and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTFeedAdLoader extends AbstractAdLoader {

    public TTFeedAd ttFeedAd;

    public TTFeedAdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdConfig4 requestParams, String scenario) {
        super(context, adSource, positionConfig, adListener, requestParams, scenario);
        // Set in the constructor, before any slot is built, so requests from this loader ask for
        // render control unless the field is changed later.
        renderControlEnabled = true;
    }

    public final AdSlot buildAdSlot() {
        // A single ad, 640x320 images, deep links and orientation 1 are fixed here.
        // applyExtraConfig runs after these, so any value it sets for the same option takes
        // precedence.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)

                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);

        applyExtraConfig(builder);

        if (renderControlEnabled) {
            builder.supportRenderControl();
        }

        // A bid token is attached only when it is non-empty.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }

        return builder.build();
    }

    @Override
    public void loadAd() {
        TTAdNative ttAdNative = getAdNative();
        ttAdNative.loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Listeners are told of the failure before the code and message are reported.
                notifyFailed();
                reportLoadFailure(code + Strings.decrypt("") + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as no fill and only notifies failure, without
                // reporting it.
                if (ads == null || ads.isEmpty()) {
                    // No fill
                    notifyFailed();
                    return;
                }
                // Only the first ad is used, which matches the single ad the slot requests.
                ttFeedAd = ads.get(0);
                adData = new CsjNativeAdWrapper(ttFeedAd, adListener, TTFeedAdLoader.this);
                setMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public JSONObject getExtraInfoJson() throws Throwable {
        // Follows three nested fields starting from ttFeedAd, then calls a method on the last
        // object and casts its result to JSON. This needs a loaded ad, and any reflection error
        // propagates as a Throwable.
        return (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(
                                (Object) ReflectUtils.reflect(ttFeedAd)
                                        .field(Strings.decrypt(""))
                                        .get()
                        )
                                .field(Strings.decrypt(""))
                                .get()
                )
                        .field(Strings.decrypt(""))
                        .get()
        )
                .method(Strings.decrypt(""))
                .get();
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        return getExtraInfoJson();
    }

    @Override
    public void showAd(Activity activity) {
        // Showing only calls onPauseAd, and the activity is not used.
        onPauseAd();
    }


    @Override
    public void destroy() {
        super.destroy();

        // The base loader is destroyed first. The ad is then released and cleared, so a second
        // destroy call skips it.
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
            ttFeedAd = null;
        }
    }

    @Override
    public String getBiddingToken() {
        // The token is requested with the same slot a load would use.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
    }

}
