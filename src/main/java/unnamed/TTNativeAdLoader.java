/*
 * Loads one native ad through the TTAdSdk native API and hands it to the shared loader state in
 * AbstractAdLoader. loadAd builds an AdSlot and requests the ad. The asynchronous callback then
 * either stores the first returned TTNativeAd, wraps it in a CsjNativeAdWrapper kept as the
 * loader's adData and notifies the listener, or reports a failure. The static helpers give the
 * anonymous callback access to the loader's fields. getBiddingToken reuses the same slot settings,
 * getExtraInfo reads a JSONObject out of the stored ad by reflection, and destroy releases the
 * stored ad before the base cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTNativeAdLoader extends AbstractAdLoader {
    /**
     * Null until a load succeeds; written only through setNativeAd from the load callback and
     * released in destroy.
     */
    public TTNativeAd nativeAd;

    public TTNativeAdLoader(Context context, AdSourceBase adSourceBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 iAdCallback, AdConfig4 adConfig4, String str) {
        super(context, adSourceBase, positionConfigItem, iAdCallback, adConfig4, str);
    }

    /**
     * Reads the inherited adListener field; getListenerRef and getCallbackInfo return the same
     * field.
     */
    public static AdListener2 getAdCallback(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return adListener;
    }

    /**
     * Each call builds a new slot from the current codeId and bidToken, so loadAd and
     * getBiddingToken always send matching settings.
     */
    public final AdSlot buildAdSlot() {
        long jCurrentTimeMillis = System.currentTimeMillis();


        AdSlot.Builder builderSetNativeAdType = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(1);
        // Only one ad is requested, which is why the load callback uses just the first list
        // element.
        builderSetNativeAdType.setAdCount(1);
        // TextUtils.isEmpty is true for null and for an empty string, so withBid is added only for
        // a non-empty token.
        if (!TextUtils.isEmpty(this.bidToken)) {
            builderSetNativeAdType.withBid(this.bidToken);
        }
        // Called before build so whatever the base class sets on the builder is part of the
        // returned slot.
        applyExtraConfig(builderSetNativeAdType);
        AdSlot adSlotBuild = builderSetNativeAdType.build();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return adSlotBuild;
    }

    /**
     * Walks the stored ad by reflection: reads a field, reads a field of that value, then calls a
     * method on the result and casts it to JSONObject; a result of another type throws
     * ClassCastException.
     */
    public JSONObject getNativeAdExtra() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.nativeAd).field(Strings.decrypt("")).get()).field(Strings.decrypt("")).get()).method(Strings.decrypt("")).get();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return jSONObject;
    }

    /**
     * Writes the adData field, not the listener, and returns the value it was given.
     */
    public static AdData2 setAdListener(TTNativeAdLoader loader, AdData2 adData) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.adData = adData;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return adData;
    }

    /**
     * Stores the ad and returns it, so the caller can chain on the same reference.
     */
    public static TTNativeAd setNativeAd(TTNativeAdLoader loader, TTNativeAd nativeAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.nativeAd = nativeAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return nativeAd;
    }

    public static TTNativeAd getNativeAd(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        TTNativeAd tTNativeAd = loader.nativeAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return tTNativeAd;
    }

    /**
     * Any failure from the reflective lookup in getNativeAdExtra propagates unchanged to the
     * caller.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject nativeAdExtra = getNativeAdExtra();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return nativeAdExtra;
    }

    /**
     * The null check covers destroy called before any successful load; the ad is released before
     * the base class cleans up.
     */
    @Override
    public void destroy() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        TTNativeAd tTNativeAd = this.nativeAd;
        if (tTNativeAd != null) {
            tTNativeAd.destroy();
        }
        super.destroy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * The activity argument is not used; resume handling is left to handleActivityResume.
     */
    @Override
    public void onActivityResume(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        handleActivityResume();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * The token is requested from the SDK's ad manager for a freshly built slot, with the boolean
     * and count arguments fixed at false and 1.
     */
    @Override
    public String getBiddingToken() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return biddingToken;
    }

    /**
     * Returns the inherited positionId field.
     */
    public static String getSlotId(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String slotId = loader.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return slotId;
    }

    /**
     * Only calls notifyFailed; resetAdState does exactly the same.
     */
    public static void clearAd(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.notifyFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * Only forwards the message to reportLoadFailure; reportErrorText does the same.
     */
    public static void reportError(TTNativeAdLoader loader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.reportLoadFailure(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    public static void resetAdState(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.notifyFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    public static AdListener2 getListenerRef(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return adListener;
    }

    public static AdListener2 getCallbackInfo(TTNativeAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return adListener;
    }

    public static void reportErrorText(TTNativeAdLoader loader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.reportLoadFailure(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * Returns as soon as the request is dispatched; the outcome arrives later through one of the
     * two listener methods.
     */
    @Override
    public void loadAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            // Marks the load as failed first, then reports a message built from the SDK error
            // code, a decrypted string and the SDK's message.
            @Override
            public void onError(int i, String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                TTNativeAdLoader.resetAdState(TTNativeAdLoader.this);
                TTNativeAdLoader.reportErrorText(TTNativeAdLoader.this, i + Strings.decrypt("") + str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1710933768974L) {
                    System.out.println(jCurrentTimeMillis3 + "");
                }
            }

            // A null or empty list is treated as a failure; otherwise only the first ad is used
            // and the rest are ignored.
            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    TTNativeAdLoader.setNativeAd(TTNativeAdLoader.this, list.get(0));
                    TTNativeAdLoader tTNativeAdLoader = TTNativeAdLoader.this;
                    // The ad's media extra info is copied to the loader right after the ad is
                    // stored, so it is read from the new ad.
                    tTNativeAdLoader.setMediaExtraInfo(TTNativeAdLoader.getNativeAd(tTNativeAdLoader).getMediaExtraInfo());
                    // The wrapper gets the ad, the current listener and this loader, and is saved
                    // as adData before the listener is told the ad loaded.
                    TTNativeAdLoader.setAdListener(TTNativeAdLoader.this, new CsjNativeAdWrapper(TTNativeAdLoader.getNativeAd(TTNativeAdLoader.this), TTNativeAdLoader.getAdCallback(TTNativeAdLoader.this), TTNativeAdLoader.this));
                    TTNativeAdLoader.getSlotId(TTNativeAdLoader.this);
                    Strings.decrypt("");
                    // Both getters read the same adListener field, so this check keeps onAdLoaded
                    // from being called on a null listener.
                    if (TTNativeAdLoader.getCallbackInfo(TTNativeAdLoader.this) != null) {
                        TTNativeAdLoader.getListenerRef(TTNativeAdLoader.this).onAdLoaded();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1710933768974L) {
                        System.out.println(jCurrentTimeMillis3 + "");
                    }
                    return;
                }
                // Same failure order as onError: notifyFailed first, then reportLoadFailure with a
                // decrypted message.
                TTNativeAdLoader.clearAd(TTNativeAdLoader.this);
                TTNativeAdLoader.reportError(TTNativeAdLoader.this, Strings.decrypt(""));
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis4 > 1710933768974L) {
                    System.out.println(jCurrentTimeMillis4 + "");
                }
            }
        });
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933768975L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }
}
