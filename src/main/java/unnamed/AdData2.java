/*
 * Wraps a network-specific ad object of type T behind abstract getters that each network's
 * subclass implements. It forwards show and click events to the listener given at construction.
 * Renders bind either one container and click view through bindView or a list of click views
 * through registerInteraction, and destroyAd releases the wrapped ad.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A network's native ad as the app's renders read it: its texts, images and view, the views that
 * take its clicks, and the show and click it reports to the ad's listener.
 */
public abstract class AdData2<T> {
    public final T ad;
    public final AdListener2 listener;
    /**
     * Public and separate from getImageUrls; the base class never fills it.
     */
    public List<String> imageUrls;

    public AdData2(T ad, AdListener2 listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public void notifyAdClicked() {
        // A null listener is allowed; the event then goes nowhere.
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void notifyAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getSource();

    public abstract String getButtonText();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract int getAdTagIcon();

    public abstract View getAdView();

    public abstract boolean isAppDownload();

    public abstract String getMediaExtraString();

    public abstract void bindView(@NonNull ViewGroup adContainer, @NonNull View clickView);

    public abstract void registerInteraction(@NonNull ViewGroup nativeAdLayout, @NonNull List<View> clickViewList);

    public abstract void destroyAd();
}
