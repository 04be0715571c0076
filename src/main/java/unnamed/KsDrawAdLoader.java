/*
 * Loads and shows one draw-style ad through KsAdSDK. loadAd queues requestDrawAd through
 * executeAsync. The SDK's DrawAdListener then either stores the first returned KsDrawAd, attaches
 * an interaction listener and calls adListener.onAdLoaded, or reports a failure. showAd only has
 * an effect after a successful load, when it adds the ad's view to the container from config.
 * getExtraInfo reads the ad's AdTemplate by reflection and returns its first AdInfo. The fields
 * drawAd and interactionListener are the state these steps share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdLoader extends BaseAdLoader {

    /**
     * Set by the load callback on success and null until then. While it is null, showAd does
     * nothing and getExtraInfo throws.
     */
    public KsDrawAd drawAd;

    /**
     * Kept in a field so that showAd can attach the same listener again just before the view is
     * added.
     */
    public KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawAdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdConfig4 adConfig, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adConfig, sceneAdId);
    }

    /**
     * Always returns true, so this loader never reports itself as unavailable.
     */
    @Override
    public boolean isLoadable() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933770763L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Returns at once. requestDrawAd runs through executeAsync, and the result arrives later
     * through the listener callbacks.
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        executeAsync(() -> requestDrawAd());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933770763L) {
            System.out.println(elapsed + "");
        }
    }

    private void requestDrawAd() {
        long start = System.currentTimeMillis();
        // createLoadBuilder supplies the request settings, and the SDK answers through
        // onDrawAdLoad or onError.
        KsAdSDK.getLoadManager().loadDrawAd(createLoadBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAdList) {
                long start = System.currentTimeMillis();
                StringDecryptor.decrypt("");
                // Only the first ad is used. A null list, an empty list or a null first entry is
                // treated as a failure.
                if (ksDrawAdList != null && ksDrawAdList.size() > 0 && ksDrawAdList.get(0) != null) {
                    drawAd = ksDrawAdList.get(0);
                    // The media extra info is copied from the ad before adListener is told about
                    // the load.
                    setMediaExtraInfo(drawAd.getMediaExtraInfo());
                    // This listener forwards clicks to adListener.onAdClicked and impressions to
                    // adListener.onAdShown. The video playback callbacks forward nothing.
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            if (adListener != null) {
                                adListener.onAdShown();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long start = System.currentTimeMillis();
                            StringDecryptor.decrypt("");
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1710933770763L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    };
                    // The listener is attached before onAdLoaded fires, so it is already in place
                    // when the caller reacts to the load.
                    drawAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // A failure is reported in two ways: through notifyFailed, and through
                    // reportLoadFailure with text from StringDecryptor.decrypt.
                    notifyFailed();
                    reportLoadFailure(StringDecryptor.decrypt(""));
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933770763L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(int errCode , String errMsg) {
                long start = System.currentTimeMillis();
                String errorMessage = StringDecryptor.decrypt("") + errCode
                        + StringDecryptor.decrypt("") + errMsg;
                // Handled the same way as an empty result. The message passed to reportLoadFailure
                // joins the error code and the error message with text from
                // StringDecryptor.decrypt between them.
                notifyFailed();
                reportLoadFailure(errCode + StringDecryptor.decrypt("")  + errMsg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933770763L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933770763L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * getDeclaredField finds only fields declared on the runtime class of drawAd, not on its
     * superclasses. A missing field, a null drawAd or a value of another type ends in an exception
     * that is passed on to the caller.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // The ad template is kept in a non-public field of the draw ad, so it is read reflectively.
        Field field = drawAd.getClass().getDeclaredField(StringDecryptor.decrypt(""));
        field.setAccessible(true);
        Object value = field.get(drawAd);
        AdTemplate adTemplate =(AdTemplate) value;
        AdInfo adInfo = null;
        // Returns null when the template is null or its list is empty; otherwise it returns the
        // first entry.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933770763L) {
            System.out.println(elapsed + "");
        }
        return adInfo;
    }

    /**
     * Shows nothing unless an ad is loaded, the activity is non-null, the ad view has no parent
     * yet and config provides a container.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The parent check stops the same view from being added twice, because Android's addView
        // rejects a child that already has a parent.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (config != null && config.getContainer() != null) {
                // Attaches the stored listener again so that clicks and impressions keep reaching
                // adListener once the view is on screen.
                drawAd.setAdInteractionListener(interactionListener);
                config.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933770763L) {
            System.out.println(elapsed + "");
        }
    }
}
