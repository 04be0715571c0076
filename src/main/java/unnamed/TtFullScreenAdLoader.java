/*
 * Loads and shows a full-screen video ad through the TTAdSdk native interface, relaying the SDK's
 * callbacks to the adListener held by the loader. loadAd starts the request, and its results
 * arrive in callbacks. On success, the callback stores the ad in fullScreenVideoAd and builds
 * interactionListener; only after that can showAd display anything. On failure, the callback calls
 * notifyFailed and reportLoadFailure instead. getBiddingToken asks the SDK manager for a token
 * built from the same slot, while getExtraInfo reads a JSON object out of the loaded ad by
 * reflection, so it needs a prior successful load. Most methods also time themselves and print the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class TtFullScreenAdLoader extends AbstractAdLoader {
    /**
     * Set only by the load callback, so it stays null until a load succeeds; while null, showAd
     * does nothing and fetchBiddingInfo has no ad to read from.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the load callback and kept so that showAd can attach it again right before each
     * display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public TtFullScreenAdLoader(
            Context context,
            AdSourceBase adRequest,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 adListener,
            AdConfig4 config,
            String adapterId
    ) {
        // All arguments go straight to the superclass constructor; no request is made until loadAd
        // is called.
        super(context, adRequest, positionConfigItem, adListener, config, adapterId);
    }

    @Override
    public void loadAd() {
        // Start time for the check at the end of loadAd; it covers only the call that hands the
        // request to the SDK, not the callbacks, which run separately.
        long currentTimeMillis = System.currentTimeMillis();
        // The slot comes from buildNormalAdSlot, the same builder getBiddingToken uses, so the
        // token and the loaded ad describe the same slot settings.
        getAdNative().loadFullScreenVideoAd(buildNormalAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(
                    int errorCode,
                    final String errorMessage
            ) {
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder detailLog = new StringBuilder()
                        .append(toString()).append(StringLookup.decrypt(""))
                        .append(positionId).append(StringLookup.decrypt(""))
                        .append(codeId).append(StringLookup.decrypt(""))
                        .append(errorCode).append(StringLookup.decrypt(""))
                        .append(errorMessage);
                // Failure is signalled to the base class first, then reported once with the error
                // code and message joined by a separator into a single string.
                notifyFailed();
                reportLoadFailure(errorCode + StringLookup.decrypt("") + errorMessage);

                long currentTimeMillis1 = System.currentTimeMillis();

                long currentTimeMillis2
                        = currentTimeMillis1 - currentTimeMillis;
                // Elapsed milliseconds are printed only when they exceed a fixed threshold; the
                // same check closes most methods in this class.
                if (currentTimeMillis2 > 1710933768979L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder fullScreenVideoAdDetailLog = new StringBuilder()
                        .append(toString()).append(StringLookup.decrypt(""))
                        .append(positionId).append(StringLookup.decrypt(""))
                        .append(codeId);
                // Stored on the outer loader rather than on the listener, so that showAd and
                // fetchBiddingInfo can reach it later.
                TtFullScreenAdLoader.this.fullScreenVideoAd = fullScreenVideoAd;

                // The ad's media extra info is handed to the base class before any listener is
                // attached.
                setMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                // Download events from the ad are routed to a listener that is given this loader.
                fullScreenVideoAd.setDownloadListener(new DownloadListenerImpl(TtFullScreenAdLoader.this));
                // Each callback below null-checks adListener before use and maps one SDK event
                // onto adListener calls.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long onAdShowCallTime = System.currentTimeMillis();
                        String onAdShowLog = StringLookup.decrypt("") + positionId
                                + StringLookup.decrypt("") + codeId;
                        if (TtFullScreenAdLoader.this.adListener != null) {
                            TtFullScreenAdLoader.this.adListener.onAdShown();
                        }
                        // Shown events are also tracked with the config's source id; the ternary
                        // keeps a null config from throwing here.
                        EventTracker.getInstance(TtFullScreenAdLoader.this.context).trackEvent(TtFullScreenAdLoader.this.config != null ? config.getSourceId() : "");
                        long onAdShowDuration = System.currentTimeMillis() - onAdShowCallTime;
                        if (onAdShowDuration > 1710933768979L) {
                            System.out.println(onAdShowDuration + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long onAdVideoBarClickCallTime = System.currentTimeMillis();
                        String onAdVideoBarClickLog = StringLookup.decrypt("") + logTag;
                        // A click on the video bar is reported to adListener as an ad click.
                        if (TtFullScreenAdLoader.this.adListener != null) {
                            TtFullScreenAdLoader.this.adListener.onAdClicked();
                        }
                        long onAdVideoBarClickDuration = System.currentTimeMillis() - onAdVideoBarClickCallTime;
                        if (onAdVideoBarClickDuration > 1710933768979L) {
                            System.out.println(onAdVideoBarClickDuration + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long onAdCloseCallTime = System.currentTimeMillis();
                        String onAdCloseLog = StringLookup.decrypt("") + logTag;
                        // onAdStarted is raised only here, immediately before onAdClosed, so
                        // listeners see the two in that order on every close.
                        if (TtFullScreenAdLoader.this.adListener != null) {
                            TtFullScreenAdLoader.this.adListener.onAdStarted();
                            TtFullScreenAdLoader.this.adListener.onAdClosed();
                        }
                        long onAdCloseDuration = System.currentTimeMillis() - onAdCloseCallTime;
                        if (onAdCloseDuration > 1710933768979L) {
                            System.out.println(onAdCloseDuration + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long onVideoCompleteCallTime2 = System.currentTimeMillis();
                        String onVideoCompleteLog2 = StringLookup.decrypt("") + logTag;
                        // Video completion is reported through onAdRequested.
                        if (TtFullScreenAdLoader.this.adListener != null) {
                            TtFullScreenAdLoader.this.adListener.onAdRequested();
                        }
                        // The flush sits outside the adListener null check, so it runs on every
                        // completion, with or without a listener.
                        EventTracker.getInstance(context).flush();
                        long onVideoCompleteDuration = System.currentTimeMillis() - onVideoCompleteCallTime2;
                        if (onVideoCompleteDuration > 1710933768979L) {
                            System.out.println(onVideoCompleteDuration + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long onSkippedVideoCallTime = System.currentTimeMillis();
                        String onSkippedVideoLog = StringLookup.decrypt("") + logTag;
                        // Skips go straight through to the listener method of the same name.
                        if (TtFullScreenAdLoader.this.adListener != null) {
                            TtFullScreenAdLoader.this.adListener.onSkippedVideo();
                        }
                        long onSkippedVideoDuration = System.currentTimeMillis() - onSkippedVideoCallTime;
                        if (onSkippedVideoDuration > 1710933768979L) {
                            System.out.println(onSkippedVideoDuration + "");
                        }
                    }
                };
                // Attached before onAdLoaded fires, so an ad shown from inside that callback
                // already reports show, click, close, completion and skip events.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded comes last, after fullScreenVideoAd and interactionListener are both
                // set, so a listener that calls showAd right away finds a loaded ad.
                if (TtFullScreenAdLoader.this.adListener != null) {
                    TtFullScreenAdLoader.this.adListener.onAdLoaded();
                }

                long currentTimeMillis1 = System.currentTimeMillis();
                long currentTimeMillis2
                        = currentTimeMillis1 - currentTimeMillis;
                if (currentTimeMillis2 > 1710933768979L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Neither caching overload does anything beyond the timing check; readiness is
                // reported only from onFullScreenVideoAdLoad.
                long onFullScreenVideoCachedCallTime = System.currentTimeMillis();
                long onFullScreenVideoCachedDuration = System.currentTimeMillis() - onFullScreenVideoCachedCallTime;
                if (onFullScreenVideoCachedDuration > 1710933768979L) {
                    System.out.println(onFullScreenVideoCachedDuration + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // This no-argument overload likewise only times itself.
                long onFullScreenVideoCachedCallTime2 = System.currentTimeMillis();
                String onFullScreenVideoCachedLog2 = toString() + StringLookup.decrypt("");
                long onFullScreenVideoCachedDuration2 = System.currentTimeMillis() - onFullScreenVideoCachedCallTime2;
                if (onFullScreenVideoCachedDuration2 > 1710933768979L) {
                    System.out.println(onFullScreenVideoCachedDuration2 + "");
                }
            }
        });

        // Measures only the synchronous part of loadAd, not the time until a callback arrives.
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis2
                = currentTimeMillis1 - currentTimeMillis;
        if (currentTimeMillis2 > 1710933768980L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Returns whatever fetchBiddingInfo reads, so it needs a loaded ad; any reflection failure
        // propagates to the caller as a Throwable.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject out = fetchBiddingInfo();
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis2
                = currentTimeMillis1 - currentTimeMillis;
        if (currentTimeMillis2 > 1710933768980L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return out;
    }

    @Override
    public boolean isLoadable() {
        // Returns true unconditionally; no SDK, ad or config state is consulted.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis2
                = currentTimeMillis1 - currentTimeMillis;
        if (currentTimeMillis2 > 1710933768980L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both a loaded ad and an activity are required; otherwise the call returns without
        // showing anything and no callback reports it.
        if (fullScreenVideoAd != null && activity != null) {
            // Re-attaching the stored listener right before display makes this loader's callbacks
            // the ones active for this show.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis2
                = currentTimeMillis1 - currentTimeMillis;
        if (currentTimeMillis2 > 1710933768980L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is requested from the SDK's ad manager using the normal slot, with the boolean
        // and integer arguments passed as fixed values.
        String out = TTAdSdk.getAdManager().getBiddingToken(buildNormalAdSlot(), true, 8);
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis2
                = currentTimeMillis1 - currentTimeMillis;
        if (currentTimeMillis2 > 1710933768980L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return out;
    }

    // Reads a JSON object out of the SDK ad's internal fields by reflection
    public JSONObject fetchBiddingInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Three reflective steps: read a named field of the loaded ad, read a named field of that
        // result, then call a named no-argument method on it. The method's return value is cast to
        // JSONObject, so any other type throws ClassCastException. The chain depends on
        // fullScreenVideoAd having been set by a successful load.
        JSONObject out = (JSONObject) ReflectUtils
                .reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringLookup.decrypt("")).get()).field(StringLookup.decrypt("")).get())
                .method(StringLookup.decrypt("")).get();
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis2
                = currentTimeMillis1 - currentTimeMillis;
        if (currentTimeMillis2 > 1710933768980L) {
            System.out.println(currentTimeMillis2 + "");
        }
        // The object is returned as read, without copying or validation.
        return out;
    }
}
