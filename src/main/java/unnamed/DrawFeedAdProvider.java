/*
 * Loads one draw-style feed ad through the TTAdSdk and exposes it to the shared ad-loader base
 * class. loadAd builds the slot with buildNormalAdSlot and hands a listener to the SDK. On success
 * the listener keeps the first ad in drawFeedAd, wraps it in a CsjNativeAdWrapper stored as
 * adData, and signals onAdLoaded. On an empty result or an SDK error it calls notifyFailed and
 * then reportLoadFailure instead. The static helpers take the provider explicitly and read or
 * write its inherited fields for that anonymous listener. drawFeedAd stays null until a successful
 * load, so bindActivity with an activity and readExtraInfo depend on a load having succeeded
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.component.views.style.VideoDrawStyle;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdProvider extends AbstractAdLoader {
    /**
     * Null until onDrawFeedAdLoad stores the first ad of a successful batch; destroy releases the
     * SDK ad but leaves this reference set.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdProvider(Context context, AdSourceBase adConfig, PositionConfigBean.PositionConfigItem position, AdListener2 callback, AdConfig4 config, String slotId) {
        super(context, adConfig, position, callback, config, slotId);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The request is asynchronous: loadAd returns right after handing the listener to the SDK,
        // and the outcome arrives only through onDrawFeedAdLoad or onError.
        getAdNative().loadDrawFeedAd(buildNormalAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long start = System.currentTimeMillis();
                // A null or empty list counts as a failure: notifyFailed runs first, then
                // reportLoadFailure with a fixed message, and nothing is stored in drawFeedAd or
                // adData.
                if (list == null || list.isEmpty()) {
                    refreshAd(DrawFeedAdProvider.this);
                    reportError(DrawFeedAdProvider.this, Strings.decrypt(""));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1710933768982L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first ad of the batch is kept, and any others are ignored; it must be
                // assigned here because the following lines read it back through getDrawFeedAd.
                drawFeedAd = list.get(0);
                setMediaExtraInfo(getDrawFeedAd(DrawFeedAdProvider.this).getMediaExtraInfo());
                getDrawFeedAd(DrawFeedAdProvider.this).setCanInterruptVideoPlay(true);

                // The wrapper receives the ad, the provider's listener and the provider itself,
                // and it is stored as adData before onAdLoaded fires, so a listener reacting to
                // the load already finds the data.
                setAdData(DrawFeedAdProvider.this, new CsjNativeAdWrapper(getDrawFeedAd(DrawFeedAdProvider.this), getListener(DrawFeedAdProvider.this), DrawFeedAdProvider.this));
                // getCallback and getAdListener both read the same adListener field, so onAdLoaded
                // is raised only when a listener was supplied.
                if (getCallback(DrawFeedAdProvider.this) != null) {
                    getAdListener(DrawFeedAdProvider.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768982L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(int i, String s) {
                long start = System.currentTimeMillis();
                // An SDK error takes the same two steps as an empty result: notifyFailed, then
                // reportLoadFailure with the error code, a separator string and the SDK message
                // joined into one text.
                reloadAd(DrawFeedAdProvider.this);
                reportFailure(DrawFeedAdProvider.this, i + Strings.decrypt("") + s);
                getSlotId(DrawFeedAdProvider.this);
                Strings.decrypt("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768982L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    // Reads the ad's extra JSON data through reflection.
    public JSONObject readExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Follows two fields inside the SDK ad object by reflection, then invokes a method on the
        // inner object and casts its result to JSONObject. A missing member, a null value or a
        // result of another type surfaces as a Throwable to the caller. drawFeedAd must already be
        // set.
        JSONObject extra = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd).field(Strings.decrypt("")).get()).field(Strings.decrypt("")).get()).method(Strings.decrypt("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return extra;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject extra = readExtraInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return extra;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The null check lets destroy run before any load has succeeded, and super.destroy is
        // reached in both cases.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    public static void refreshAd(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        drawFeedAdProvider.notifyFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        long start = System.currentTimeMillis();
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        updateInteraction();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public INativeAdRender adjustRender(INativeAdRender render) {
        long start = System.currentTimeMillis();
        INativeAdRender adjusted = super.adjustRender(render);
        if (adjusted instanceof VideoDrawStyle) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768982L) {
                System.out.println(elapsed + "");
            }
            return adjusted;
        }
        ViewGroup container = config == null ? null : config.getContainer();
        if (container == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768982L) {
                System.out.println(elapsed + "");
            }
            return adjusted;
        }
        VideoDrawStyle style = new VideoDrawStyle(context, container);
        if (config.getBtnBackgroundColors() != null) {
            style.setBtnBackgroundColors(config.getBtnBackgroundColors());
        }
        if (config.getBtnTextColor() != 0) {
            style.setBtnTextColor(config.getBtnTextColor());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return style;
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // The token request uses the same slot settings as loadAd, so it describes what a load
        // would ask for. The false and 9 arguments are passed straight to the SDK.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildNormalAdSlot(), false, 9);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    /**
     * getListener, getCallback and getAdListener all return the same adListener field; the
     * anonymous listener in loadAd calls them with DrawFeedAdProvider.this.
     */
    public static AdListener2 getListener(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        AdListener2 listener = drawFeedAdProvider.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the value it stores, so the assignment can be used as an expression.
     */
    public static AdData2 setAdData(DrawFeedAdProvider drawFeedAdProvider, AdData2 adData2) {
        long start = System.currentTimeMillis();
        drawFeedAdProvider.adData = adData2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return adData2;
    }

    public static TTDrawFeedAd getDrawFeedAd(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        TTDrawFeedAd ad = drawFeedAdProvider.drawFeedAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    public static AdListener2 getCallback(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        AdListener2 listener = drawFeedAdProvider.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static void reportError(DrawFeedAdProvider drawFeedAdProvider, String str) {
        long start = System.currentTimeMillis();
        drawFeedAdProvider.reportLoadFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The value returned as the slot id is the inherited positionId field.
     */
    public static String getSlotId(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        String slotId = drawFeedAdProvider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }

    /**
     * Behaves exactly like refreshAd: both only call notifyFailed on the given provider.
     */
    public static void reloadAd(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        drawFeedAdProvider.notifyFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getAdListener(DrawFeedAdProvider drawFeedAdProvider) {
        long start = System.currentTimeMillis();
        AdListener2 listener = drawFeedAdProvider.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Replaces the stored ad reference without destroying the previous SDK ad.
     */
    public static TTDrawFeedAd setDrawFeedAd(DrawFeedAdProvider drawFeedAdProvider, TTDrawFeedAd tTDrawFeedAd) {
        long start = System.currentTimeMillis();
        drawFeedAdProvider.drawFeedAd = tTDrawFeedAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return tTDrawFeedAd;
    }

    /**
     * Identical to reportError: both forward the message to reportLoadFailure.
     */
    public static void reportFailure(DrawFeedAdProvider drawFeedAdProvider, String str) {
        long start = System.currentTimeMillis();
        drawFeedAdProvider.reportLoadFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }
}
