/*
 * Adapts a TTNativeAd to the AdData2 contract so callers read title, text, images, icon and button
 * label through one common type. Clicks and impressions reach the base class through
 * registerInteraction, which sets a download listener built from the held AdLoader and forwards
 * the ad's callbacks to notifyAdClicked and notifyAdShown. bindView is a one-view entry point that
 * may route into registerInteraction. Nearly every method times its own work in wall-clock
 * milliseconds and prints the duration only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adunit.csjcore.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Wraps one TTNativeAd held in the inherited ad field. Most getters read straight from it, while
 * image URLs are cached in the inherited imageUrls field.
 */
public class CsjNativeAdWrapper extends AdData2<TTNativeAd> {

    /**
     * Passed to each DownloadListenerImpl created in registerInteraction, so download events are
     * reported against this loader.
     */
    public AdLoader adLoader;


    /**
     * The ad and listener go to AdData2, and the loader is kept here for later interaction setup.
     */
    public CsjNativeAdWrapper(TTNativeAd ttNativeAd, AdListener2 listener, AdLoader adLoader) {
        super(ttNativeAd, listener);
        this.adLoader = adLoader;
    }


    @Override
    public String getDescription() {
        // This start/end timing pattern repeats in each method. It does not change the return
        // value and only prints the elapsed milliseconds when they exceed the constant.
        long mainThreadStartTime = System.currentTimeMillis();
        String description = ((TTNativeAd) this.ad).getDescription();
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return description;
    }


    @Override
    public String getSource() {
        long mainThreadStartTime = System.currentTimeMillis();
        String source = ((TTNativeAd) this.ad).getSource();
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return source;
    }


    @Override
    public int getAdTagIcon() {
        long mainThreadStartTime = System.currentTimeMillis();
        // Returns a fixed drawable from this module's resources without asking the ad, so every
        // instance gives the same tag icon.
        int adTagIcon = R.drawable.xysdk_module_csj_ad_tag;
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return adTagIcon;
    }


    @Override
    public List<String> getImageUrls() {

        long mainThreadStartTime = System.currentTimeMillis();

        // Builds the list once and reuses it afterwards. If the ad has no image list, the cached
        // list stays empty and is not rebuilt on later calls. For example, an ad with two images
        // yields their two URLs in SDK order on every call.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList();
            List<TTImage> imageList = ((TTNativeAd) this.ad).getImageList();
            if (imageList != null) {
                Iterator iterator = imageList.iterator();

                while (iterator.hasNext()) {
                    TTImage image = (TTImage) iterator.next();
                    // Each URL is added as returned, so null URLs are kept in the list.
                    this.imageUrls.add(image.getImageUrl());
                }
            }
        }

        List<String> urls = this.imageUrls;
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return urls;
    }

    @Override
    public View getAdView() {
        long mainThreadStartTime = System.currentTimeMillis();
        View adView = this.ad.getAdView();
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return adView;
    }

    @Override
    public void destroyAd() {
        long mainThreadStartTime = System.currentTimeMillis();
        // Any exception from destroy is swallowed, so teardown never propagates an SDK failure to
        // the caller.
        try {
            this.ad.destroy();
        } catch (Exception e) {
        }
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }
    }


    @Override
    public void bindView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        long mainThreadStartTime = System.currentTimeMillis();
        boolean hasOneMethods = false;
        try {
            // getDeclaredMethod looks only at methods declared directly on AdData2 with a
            // (ViewGroup, List) signature. If one exists, this method registers nothing itself.
            AdData2.class.getDeclaredMethod(Strings.decrypt(""), ViewGroup.class, List.class);
            hasOneMethods = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasOneMethods) {
            Strings.decrypt("");

            // Reached only when the reflective lookup threw. The single click view is wrapped in a
            // list so the general registerInteraction path can handle it.
            ArrayList<View> clickViewList = new ArrayList();
            clickViewList.add(clickView);
            this.registerInteraction(adContainer, clickViewList);

        }
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public String getMediaExtraString() {

        long mainThreadStartTime = System.currentTimeMillis();
        String extraString = "";
        Map<String, Object> mediaExtraInfo = ((TTNativeAd) this.ad).getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                // A missing key, a non-JSONObject value or a missing field all end in the catch,
                // so the method falls back to the empty string instead of throwing.
                JSONObject extraJson = (JSONObject) mediaExtraInfo.get(Strings.decrypt(""));
                extraString = extraJson.optString(Strings.decrypt(""));
            } catch (Exception e) {
            }
        }

        String result = extraString;
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return result;
    }

    @Override
    public String getTitle() {
        long mainThreadStartTime = System.currentTimeMillis();
        String title = ((TTNativeAd) this.ad).getTitle();
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }
        return title;
    }

    @Override
    public String getButtonText() {

        long mainThreadStartTime = System.currentTimeMillis();
        String buttonText = this.ad.getButtonText();
        // Covers both null and "" from the SDK, replacing them with a fixed fallback label.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = Strings.decrypt("");
        }

        String result = buttonText;
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return result;
    }


    @Override
    public void registerInteraction(@NonNull ViewGroup nativeAdLayout, @NonNull List<View> clickViewList) {
        long mainThreadStartTime = System.currentTimeMillis();
        // With no ad or an empty click list, nothing is registered and no callbacks will fire, but
        // timing still runs.
        if (this.ad != null && clickViewList != null && clickViewList.size() > 0) {
            // When no container is given, the first click view serves as the container if it is a
            // ViewGroup, otherwise its parent does. If it has no parent, null is passed on.
            if (nativeAdLayout == null) {
                View clickView = (View) clickViewList.get(0);
                if (clickView instanceof ViewGroup) {
                    nativeAdLayout = (ViewGroup) clickView;
                } else if (clickView.getParent() != null) {
                    nativeAdLayout = (ViewGroup) clickView.getParent();
                }
            }

            // Separate copies are passed as the creative views and the click views, so the SDK
            // does not hold the caller's list.
            ArrayList createViewList = new ArrayList(clickViewList);
            ArrayList clickViewListClone = new ArrayList(clickViewList);
            // The listener is set before registration so download events from the first click are
            // covered.
            this.ad.setDownloadListener(new DownloadListenerImpl(adLoader));
            ((TTNativeAd) this.ad).registerViewForInteraction((ViewGroup) nativeAdLayout, createViewList, clickViewListClone, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long mainThreadStartTime = System.currentTimeMillis();
                    // Both this and onAdCreativeClick report a click, so either kind of tap on a
                    // registered view counts.
                    CsjNativeAdWrapper.this.notifyAdClicked();
                    long mainThreadEndTime = System.currentTimeMillis();
                    long elapsedTime = mainThreadEndTime - mainThreadStartTime;

                    if (elapsedTime > 1710933768929L) {
                        System.out.println(elapsedTime + "");
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {


                    long mainThreadStartTime = System.currentTimeMillis();
                    CsjNativeAdWrapper.this.notifyAdClicked();
                    long mainThreadEndTime = System.currentTimeMillis();
                    long elapsedTime = mainThreadEndTime - mainThreadStartTime;
                    if (elapsedTime > 1710933768929L) {
                        System.out.println(elapsedTime + "");
                    }

                }

                @Override
                public void onAdShow(TTNativeAd ad) {

                    long mainThreadStartTime = System.currentTimeMillis();
                    // Impressions are reported only through this SDK callback.
                    CsjNativeAdWrapper.this.notifyAdShown();
                    long mainThreadEndTime = System.currentTimeMillis();
                    long elapsedTime = mainThreadEndTime - mainThreadStartTime;

                    if (elapsedTime > 1710933768929L) {
                        System.out.println(elapsedTime + "");
                    }
                }
            });
        }
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public String getIconUrl() {


        long mainThreadStartTime = System.currentTimeMillis();
        String iconUrl = null;
        TTImage icon = ((TTNativeAd) this.ad).getIcon();
        // With no icon, the method returns null rather than an empty string.
        if (icon != null) {
            iconUrl = icon.getImageUrl();
            long mainThreadEndTime = System.currentTimeMillis();
            long elapsedTime = mainThreadEndTime - mainThreadStartTime;
            if (elapsedTime > 1710933768929L) {
                System.out.println(elapsedTime + "");
            }
            return iconUrl;
        }

        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;
        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return iconUrl;
    }

    @Override
    public boolean isAppDownload() {

        long mainThreadStartTime = System.currentTimeMillis();
        // True only when the interaction type equals 4.
        boolean appDownload = ((TTNativeAd) this.ad).getInteractionType() == 4;
        long mainThreadEndTime = System.currentTimeMillis();
        long elapsedTime = mainThreadEndTime - mainThreadStartTime;


        if (elapsedTime > 1710933768929L) {
            System.out.println(elapsedTime + "");
        }

        return appDownload;
    }

}
