/*
 * Loads and shows a single feed ad from the Kuaishou ad SDK for the base loader. loadAd builds a
 * scene request for one ad, sizing it to the configured container's width when that is known. It
 * then hands the request to executeAsync, which runs requestFeedAd. On success, the SDK callback
 * stores the first ad in feedAd, mutes its video and attaches an interaction listener that
 * forwards clicks, shows and dislikes to adListener. After that it reports the load; on an error
 * or empty result it reports failure instead. showAd later places the ad's view into the
 * configured container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdProvider extends BaseAdLoader {
    /**
     * Null until onFeedAdLoad stores the first ad of a successful result. showAd checks for null,
     * but getExtraInfo does not.
     */
    public KsFeedAd feedAd;
    /**
     * Kept so that showAd can attach the same listener again just before adding the ad's view.
     */
    public KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdProvider(Context context, AdSourceBase adRequest, PositionConfigBean.PositionConfigItem adPlacement,
                            AdListener2 adListener2, AdConfig4 adSourceConfig, String uuid) {
        super(context, adRequest, adPlacement, adListener2, adSourceConfig, uuid);
    }


    /**
     * Called from the task that loadAd passes to executeAsync. The SDK callbacks then write feedAd
     * and adInteractionListener, which showAd and getExtraInfo read later.
     */
    private void requestFeedAd(KsScene.Builder builder) {
        long _timestmp=System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            // Load errors go two ways: notifyFailed signals the failure, and reportLoadFailure
            // records the SDK error code and message joined into one string.
            @Override
            public void onError(int code, String msg) {
                long _timestmp=System.currentTimeMillis();
                String _mgsg = StringDecoder.decode("") + code
                        + StringDecoder.decode("") + msg;
                notifyFailed();
                reportLoadFailure(code + StringDecoder.decode("") + msg);
                _timestmp=System.currentTimeMillis()-_timestmp;
                if(_timestmp>1710933770762L){
                    System.out.println(_timestmp+"");
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {

                long _timestmp=System.currentTimeMillis();
                StringDecoder.decode("");
                // A null list, an empty list or a null first entry all take the failure branch
                // below. Only the first ad is used, which matches the adNum(1) request.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    feedAd = adList.get(0);
                    // Passes the ad's media extra info to the base loader before anything else is
                    // reported.
                    setMediaExtraInfo(feedAd.getMediaExtraInfo());
                    // Video sound is turned off before the ad can be shown.
                    feedAd.setVideoSoundEnable(false);
                    // The listener maps SDK events onto adListener, and each handler checks that
                    // adListener is not null.
                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long _timestmp=System.currentTimeMillis();
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            _timestmp=System.currentTimeMillis()-_timestmp;
                            if(_timestmp>1710933770762L){
                                System.out.println(_timestmp+"");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long _timestmp=System.currentTimeMillis();
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdShown();
                            }
                            _timestmp=System.currentTimeMillis()-_timestmp;
                            if(_timestmp>1710933770762L){
                                System.out.println(_timestmp+"");
                            }
                        }

                        // A dislike on the ad is reported to the listener as the ad being closed.
                        @Override
                        public void onDislikeClicked() {
                            long _timestmp=System.currentTimeMillis();
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            _timestmp=System.currentTimeMillis()-_timestmp;
                            if(_timestmp>1710933770762L){
                                System.out.println(_timestmp+"");
                            }
                        }

                        // The download tips dialog callbacks do not notify adListener.
                        @Override
                        public void onDownloadTipsDialogShow() {
                            long _timestmp=System.currentTimeMillis();
                            _timestmp=System.currentTimeMillis()-_timestmp;
                            if(_timestmp>1710933770762L){
                                System.out.println(_timestmp+"");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long _timestmp=System.currentTimeMillis();
                            _timestmp=System.currentTimeMillis()-_timestmp;
                            if(_timestmp>1710933770762L){
                                System.out.println(_timestmp+"");
                            }
                        }
                    };
                    // The listener is attached before onAdLoaded is called, so events from the ad
                    // can reach adListener from that point on.
                    feedAd.setAdInteractionListener(adInteractionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // Failure here is reported to the same two places as onError, but without an
                    // SDK code or message.
                    notifyFailed();
                    reportLoadFailure(StringDecoder.decode(""));
                }

                _timestmp=System.currentTimeMillis()-_timestmp;
                if(_timestmp>1710933770762L){
                    System.out.println(_timestmp+"");
                }

            }
        });
        _timestmp=System.currentTimeMillis()-_timestmp;
        if(_timestmp>1710933770763L){
            System.out.println(_timestmp+"");
        }

    }

    /**
     * Always reports that this source can load, whatever the current state.
     */
    @Override
    public boolean isLoadable() {
        long _timestmp=System.currentTimeMillis();
        _timestmp=System.currentTimeMillis()-_timestmp;
        if(_timestmp>1710933770763L){
            System.out.println(_timestmp+"");
        }

        return true;
    }

    @Override
    public void loadAd() {
        long _timestmp=System.currentTimeMillis();
        // Starts from the scene builder created by the base loader.
        KsScene.Builder builder = createLoadBuilder();
        builder.adNum(1);
        // The width is applied only when a container exists and its width is not zero. For
        // example, a container 720 wide sets width(720), while a width of 0 leaves the SDK to
        // choose.
        if (config != null && config.getContainer() != null) {
            int width = config.getContainer().getWidth();
            if (width != 0) {
                builder.width(width);
            }

        }
        // The request runs inside executeAsync, so loadAd returns before the result arrives. The
        // lambda captures the builder that was configured above.
        executeAsync(() -> requestFeedAd(builder));

        _timestmp=System.currentTimeMillis()-_timestmp;
        if(_timestmp>1710933770763L){
            System.out.println(_timestmp+"");
        }

    }

    // Reads the ad info held in a private field of the SDK's feed ad.
    @Override
    public Object getExtraInfo() throws Throwable {
        long _timestmp=System.currentTimeMillis();
        // If feedAd is still null this throws a NullPointerException. A missing field throws
        // NoSuchFieldException. Both reach the caller through the throws Throwable clause.
        Field field = feedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than an AdInfo.
        AdInfo adInfo = (AdInfo) field.get(feedAd);
        _timestmp=System.currentTimeMillis()-_timestmp;
        if(_timestmp>1710933770763L){
            System.out.println(_timestmp+"");
        }

        return adInfo;
    }


    @Override
    public void showAd(Activity activity) {
        long _timestmp=System.currentTimeMillis();
        // Nothing is added unless an ad has loaded, an activity is given and the feed view
        // returned for that activity has no parent yet. This avoids adding a view that already
        // sits in another parent.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (config != null && config.getContainer() != null) {
                // Attaches the stored listener again before the view is placed, so its events go
                // through this provider's handlers.
                feedAd.setAdInteractionListener(adInteractionListener);
                config.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
        _timestmp=System.currentTimeMillis()-_timestmp;
        if(_timestmp>1710933770763L){
            System.out.println(_timestmp+"");
        }

    }
}
