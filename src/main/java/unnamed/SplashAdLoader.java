/*
 * Loads a splash ad through the openadsdk CSJ splash API, forwards its load, render, show, click
 * and close events to the shared adListener, and shows it in the container supplied by the config.
 * loadAd builds the AdSlot, but splashAd is stored and the per-ad event listener attached only
 * after a successful render, so showAd does nothing before that. When useIcon is set, the slot is
 * sized to the container and showAd binds a SplashClickEyeController plus the singleton
 * SplashClickEyeManager, which together animate the splash view into the container. Both the close
 * path and the click-eye callbacks release that singleton. The anonymous callbacks reach the
 * listener, the position id and failure reporting through static one-line accessors that each read
 * a field or call a method on the given loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class SplashAdLoader extends AbstractAdLoader {

    /**
     * Each listener-named accessor in this class, from getAdListener through getErrorListener,
     * returns the same adListener field. A null check made with one accessor and a call made with
     * another in the callbacks below therefore test and use the same object.
     */
    public static AdListener2 getAdListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Each code-named accessor returns positionId. The callbacks discard these results, so the
     * calls do not change the flow.
     */
    public static String getPositionCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getShowListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getSlotCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getCloseListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * trackRenderFail and trackLoadFail both forward to the inherited notifyFailed(), so load and
     * render failures take the same failure path.
     */
    public static void trackRenderFail(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        splashAdLoader.notifyFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getClickListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getRenderCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static String getCloseCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getFailListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getShowCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getLoadListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Exposes the final useIcon flag to the anonymous close handler.
     */
    public static boolean isUseIcon(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        boolean useIcon = splashAdLoader.useIcon;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return useIcon;
    }

    public static AdListener2 getRenderListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getSkipListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getTapListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getShowTrackCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getBidListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * reportRenderFailMessage and reportLoadFailMessage both pass the message to the inherited
     * reportLoadFailure, so a render failure is reported the same way as a load failure.
     */
    public static void reportRenderFailMessage(SplashAdLoader splashAdLoader, String str) {
        long start = System.currentTimeMillis();
        splashAdLoader.reportLoadFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getFinishListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getDismissListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getClickCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getAdCallback(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getLoadedListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static void trackLoadFail(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        splashAdLoader.notifyFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getLoadCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    /**
     * Forwards to showBiddingResult. The close handler calls this before it dispatches on the
     * close type.
     */
    public static void showBidResult(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        splashAdLoader.showBiddingResult();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * This is the only assignment of splashAd in the class. It returns the same ad it stores.
     */
    public static CSJSplashAd setSplashAd(SplashAdLoader splashAdLoader, CSJSplashAd ad) {
        long start = System.currentTimeMillis();
        splashAdLoader.splashAd = ad;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    public static String getRenderSuccessCode(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        String code = splashAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return code;
    }

    public static AdListener2 getErrorListener(SplashAdLoader splashAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = splashAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static void reportLoadFailMessage(SplashAdLoader splashAdLoader, String str) {
        long start = System.currentTimeMillis();
        splashAdLoader.reportLoadFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * Read once from the position config in the constructor. When true, buildAdSlot sizes the slot
     * to the container and showAd binds the click-eye view. When false, the inherited normal slot
     * is used and no click-eye binding happens.
     */
    public final boolean useIcon;
    /**
     * Null until onSplashRenderSuccess runs. showAd, getSplashAd and the reflection read in
     * getMediaExtraInfo all depend on it being set.
     */
    public CSJSplashAd splashAd;
    /**
     * clickEyeController and splashBidManager are assigned only in bindClickEye. They stay null
     * unless useIcon is true and showAd has bound a view.
     */
    public SplashClickEyeController clickEyeController;
    public SplashClickEyeManager splashBidManager;

    /**
     * positionConfigItem must be non-null, because isUseIcon() is read from it right after the
     * super call.
     */
    public SplashAdLoader(Context context, AdSourceBase adSourceBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdConfig4 adConfig, String positionId) {
        super(context, adSourceBase, positionConfigItem, adListener, adConfig, positionId);
        this.useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        // The last argument, 5000, is the load timeout in milliseconds handed to the SDK. The
        // listener receives load and render outcomes separately, and the ad is kept only once
        // rendering succeeds.
        getAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                long start = System.currentTimeMillis();
                // Marks the loader failed first, then reports the SDK error code and message
                // joined into one string.
                trackLoadFail(SplashAdLoader.this);
                reportLoadFailMessage(SplashAdLoader.this, error.getCode() + Strings.decrypt("") + error.getMsg());
                getPositionCode(SplashAdLoader.this);
                Strings.decrypt("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onSplashLoadSuccess() {
                // A successful load alone triggers nothing here. The ad is stored and listeners
                // are notified only in the render-success callback.
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                long start = System.currentTimeMillis();
                // A render failure follows the same two steps as a load failure: notifyFailed,
                // then reportLoadFailure with the error code and message.
                trackRenderFail(SplashAdLoader.this);
                reportRenderFailMessage(SplashAdLoader.this, error.getCode() + Strings.decrypt("") + error.getMsg());
                getRenderCode(SplashAdLoader.this);
                Strings.decrypt("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                long start = System.currentTimeMillis();
                getRenderSuccessCode(SplashAdLoader.this);
                Strings.decrypt("");
                // The ad must be stored before anything reads splashAd, such as the reflection in
                // getMediaExtraInfo or a later showAd.
                setSplashAd(SplashAdLoader.this, ad);
                setMediaExtraInfo(ad.getMediaExtraInfo());
                // onAdLoaded goes out only when a listener is present. From this point showAd has
                // an ad to display.
                if (getBidListener(SplashAdLoader.this) != null) {
                    getLoadedListener(SplashAdLoader.this).onAdLoaded();
                }
                // A download listener bound to this loader is attached only for interaction type
                // 4. Other interaction types get none.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new DownloadListenerImpl(SplashAdLoader.this));
                }
                // Set here, before the ad can be shown, so that show, click and close events reach
                // adListener.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        long start = System.currentTimeMillis();
                        getClickCode(SplashAdLoader.this);
                        Strings.decrypt("");
                        // A click is forwarded as onAdClicked only when a listener is set.
                        if (getAdListener(SplashAdLoader.this) != null) {
                            getTapListener(SplashAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710933768981L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int i) {
                        long start = System.currentTimeMillis();
                        getShowCode(SplashAdLoader.this);
                        String message = Strings.decrypt("") + i;
                        // Runs before the close dispatch, so the bidding-result check sees the
                        // click-eye manager's showing state before any release below.
                        showBidResult(SplashAdLoader.this);
                        // The close type decides which listener calls run. Types 2 and 4 fire
                        // onAdRequested and then onAdClosed; type 1, type 3 and any other value
                        // fire only onAdClosed. For example, i = 4 produces both calls on the same
                        // adListener.
                        if (i == 1) {
                            getCloseCode(SplashAdLoader.this);
                            Strings.decrypt("");
                            if (getCloseListener(SplashAdLoader.this) != null) {
                                getRenderListener(SplashAdLoader.this).onAdClosed();
                            }
                        } else if (i == 2 || i == 4) {
                            getLoadCode(SplashAdLoader.this);
                            Strings.decrypt("");
                            if (getLoadListener(SplashAdLoader.this) != null) {
                                getAdCallback(SplashAdLoader.this).onAdRequested();
                                getSkipListener(SplashAdLoader.this).onAdClosed();
                            }
                        } else if (i == 3) {
                            getSlotCode(SplashAdLoader.this);
                            Strings.decrypt("");
                            if (getFailListener(SplashAdLoader.this) != null) {
                                getFinishListener(SplashAdLoader.this).onAdClosed();
                            }
                        } else if (getErrorListener(SplashAdLoader.this) != null) {
                            getDismissListener(SplashAdLoader.this).onAdClosed();
                        }
                        // With useIcon set and no click-eye view showing, the singleton is
                        // released here. While it is showing, the release is left to the click-eye
                        // callbacks in SplashClickEyeController.
                        boolean showing = SplashClickEyeManager.getInstance().isShowing();
                        if (isUseIcon(SplashAdLoader.this) && !showing) {
                            SplashClickEyeManager.getInstance().release();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710933768981L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        long start = System.currentTimeMillis();
                        getShowTrackCode(SplashAdLoader.this);
                        Strings.decrypt("");
                        // The show event is forwarded as onAdShown only when a listener is set.
                        if (getShowListener(SplashAdLoader.this) != null) {
                            getClickListener(SplashAdLoader.this).onAdShown();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710933768981L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768981L) {
                    System.out.println(elapsed + "");
                }
            }
        }, 5000);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getSplashAd() {
        // Returns null until a render has succeeded.
        long start = System.currentTimeMillis();
        CSJSplashAd ad = splashAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Delegates to getMediaExtraInfo, so it throws whatever that reflection chain throws.
        JSONObject info = getMediaExtraInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Nothing is shown unless a rendered ad exists and the config supplies a container. The
        // splash view is added to the container first; only then, with useIcon, is that same view
        // bound for the click-eye animation.
        if (splashAd != null && config != null && config.getContainer() != null) {
            splashAd.showSplashView(config.getContainer());
            if (useIcon) {
                Strings.decrypt("");
                CSJSplashAd csjSplashAd = splashAd;
                bindClickEye(activity, csjSplashAd, csjSplashAd.getSplashView());
            } else {
                Strings.decrypt("");
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    // Reads the JSON info through the ad's internal fields by reflection.
    public JSONObject getMediaExtraInfo() throws Throwable {
        // Reads a field of splashAd, then a field of that object, then invokes a method on the
        // inner object and casts the result to JSONObject. A missing field or method, or a result
        // of another type, surfaces as the declared Throwable.
        long start = System.currentTimeMillis();
        JSONObject info = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(Strings.decrypt("")).get()).field(Strings.decrypt("")).get()).method(Strings.decrypt("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    public final void showBiddingResult() {
        long start = System.currentTimeMillis();
        // splashBidManager is non-null only after bindClickEye. Without a prior showAd, this
        // branch is skipped even when useIcon is set.
        if (useIcon && splashBidManager != null) {
            boolean showing = splashBidManager.isShowing();
            String message = Strings.decrypt("") + showing;
            // The toast appears only when AdEnvironment.isEnabled() returns true and the click-eye
            // view is not showing.
            if (AdEnvironment.isEnabled() && !showing) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            Strings.decrypt("");
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // The token is requested with the same slot that loadAd would build, so it reflects the
        // current container size and bidToken.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768981L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    public final AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot slot;
        if (useIcon) {
            // 1080 by 1920 is the starting size, and it stays when the config has no container.
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(1080, 1920);
            // config must be non-null on this path, because getContainer() is called on it without
            // a check.
            ViewGroup container = config.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                // A container that has not been laid out yet reports 0 by 0, so the app screen
                // size is used instead. For example, a container measured at 1080 by 1500 gives a
                // 1080x1500 slot, while 0 by 0 gives the screen's width and height.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // The bid is added only when bidToken is non-empty, so a plain request carries no bid.
            if (!TextUtils.isEmpty(bidToken)) {
                builder.withBid(bidToken);
            }
            // The inherited extra config is applied last, after the size and bid are already set
            // on the builder.
            applyExtraConfig(builder);
            AdSlot builtSlot = builder.build();
            slot = builtSlot;
        } else {
            // Without useIcon, the slot comes from the inherited buildNormalAdSlot and the
            // container is not read.
            AdSlot normalSlot = buildNormalAdSlot();
            slot = normalSlot;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }

    public final void bindClickEye(Activity activity, CSJSplashAd ad, View view) {
        long start = System.currentTimeMillis();
        // Binding happens only when both an ad and a view are given. Otherwise nothing changes,
        // and both fields keep their previous values.
        if (ad != null && view != null) {
            // The controller keeps the container and view so it can later animate the view into
            // the container. isClickEyeEnabled from the config decides whether that animation
            // runs.
            SplashClickEyeController splashClickEyeController = new SplashClickEyeController(activity, ad, config.getContainer(), view, config.isClickEyeEnabled());
            clickEyeController = splashClickEyeController;
            ad.setSplashClickEyeListener(splashClickEyeController);
            splashBidManager = SplashClickEyeManager.getInstance();
            // The shared manager receives the ad and its splash view together with the decor view
            // of the activity's window.
            splashBidManager.attachAd(ad, view, activity.getWindow().getDecorView());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768982L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933768982L) {
            System.out.println(elapsed + "");
        }
    }

    
    /**
     * Receives the SDK's click-eye callbacks for one ad and drives the shared
     * SplashClickEyeManager to animate and later release the view. It holds the activity through a
     * SoftReference, so the activity stays collectable.
     */
    public static class SplashClickEyeController implements CSJSplashAd.SplashClickEyeListener {
        
        public static final String TAG = Strings.decrypt("");
        public boolean clickEyeEnabled = false;
        
        public CSJSplashAd splashAd;
        
        /**
         * Becomes empty once the activity is collected. showClickEye checks it and returns early
         * in that case.
         */
        public SoftReference<Activity> activityRef;
        public ViewGroup container;
        public View view;

        
        public SplashClickEyeController(Activity activity, CSJSplashAd splashAd, ViewGroup container, View view, boolean clickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.view = view;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        /**
         * Static accessor that the animation callback uses to pass this controller's container to
         * the SDK.
         */
        public static ViewGroup getContainer(SplashClickEyeController splashClickEyeController) {
            long start = System.currentTimeMillis();
            ViewGroup viewGroup = splashClickEyeController.container;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768981L) {
                System.out.println(elapsed + "");
            }
            return viewGroup;
        }

        @Override
        public void onSplashClickEyeClick() {
            long start = System.currentTimeMillis();
            Strings.decrypt("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768981L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long start = System.currentTimeMillis();
            Strings.decrypt("");
            // Whenever the click-eye view closes, the shared manager is released.
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            splashClickEyeManager.isShowing();
            splashClickEyeManager.release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768981L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long start = System.currentTimeMillis();
            Strings.decrypt("");
            // Flags the shared manager as showing before the animation starts. The loader's close
            // handler reads this state through isShowing() and skips its own release while the
            // flag is set.
            SplashClickEyeManager.getInstance().setShowing(true);
            showClickEye(ad);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768981L) {
                System.out.println(elapsed + "");
            }
        }

        public final void showClickEye(final CSJSplashAd ad) {
            long start = System.currentTimeMillis();
            // Returns without animating if the activity has been collected or the ad or container
            // is missing. It also returns if click-eye was disabled in the config.
            if (activityRef.get() == null || splashAd == null || container == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768981L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            if (!clickEyeEnabled) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933768981L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // When the animation finishes, onEnd shows the SDK's click-eye view inside the stored
            // container and then releases the shared manager. onStart does nothing.
            SplashClickEyeManager.getInstance().animateToContainer(view, container, new SplashClickEyeManager.ClickEyeListener() {
                @Override
                public void onStart(int i) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1710933768981L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onEnd() {
                    long start = System.currentTimeMillis();
                    ad.showSplashClickEyeView(SplashAdLoader.SplashClickEyeController.getContainer(SplashClickEyeController.this));
                    SplashClickEyeManager.getInstance().release();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1710933768981L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933768981L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
