/*
 * Wraps another INativeAdRender. The constructor moves the delegate's ad container into a new
 * NativeAdContainer and puts that wrapper into the old container's slot in its parent.
 * getAdContainer returns the wrapper, and every other method forwards to the delegate. Each method
 * measures elapsed wall-clock milliseconds with System.currentTimeMillis and prints them only
 * above a fixed threshold. The delegate must already have a container, with a context, when the
 * constructor runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xiang.yun.component.views.style.INativeAdRender;

public class TimedNativeAdRender implements INativeAdRender {
    /**
     * Created in the constructor; the delegate's container becomes its child here.
     */
    public final NativeAdContainer adContainer;
    public final INativeAdRender delegate;

    public TimedNativeAdRender(INativeAdRender delegate) {
        this.delegate = delegate;
        // 用 NativeAdContainer 包裹原容器，并替换到原容器所在的位置
        ViewGroup innerContainer = delegate.getAdContainer();
        adContainer = new NativeAdContainer(innerContainer.getContext());
        // With no parent, the inner container is only nested in the wrapper, and the caller must
        // place the wrapper itself.
        if (innerContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) innerContainer.getParent();
            // Index and params are read before removal, so the wrapper lands at the same sibling
            // position with the same layout.
            int index = parent.indexOfChild(innerContainer);
            ViewGroup.LayoutParams params = innerContainer.getLayoutParams();
            parent.removeView(innerContainer);
            // The wrapper takes the inner container's index and layout params in the parent.
            parent.addView(adContainer, index, params);
            // The old params now belong to the wrapper, so the inner container gets new
            // MATCH_PARENT params that fill the wrapper.
            innerContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs in both branches, so the inner container always ends up as a child of the wrapper.
        adContainer.addView(innerContainer);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long begin = System.currentTimeMillis();
        // Returns the wrapper rather than delegate.getAdContainer(), so callers get the view that
        // sits in the hierarchy.
        NativeAdContainer rs = adContainer;
        long duration = System.currentTimeMillis() - begin;
        // Prints only when the elapsed time exceeds this fixed threshold; the timed work here is a
        // single field read.
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        // Unchecked cast: a caller expecting a ViewGroup type that NativeAdContainer is not gets a
        // ClassCastException at the call site.
        return (T) rs;
    }

    @Override
    public int getAdContainerLayout() {
        long begin = System.currentTimeMillis();
        int rs = delegate.getAdContainerLayout();
        long duration = System.currentTimeMillis() - begin;
        // The printed text is the duration followed by "ms)"; the same pattern repeats in every
        // method below.
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public ImageView getAdTagIV() {
        long begin = System.currentTimeMillis();
        // Forwarded unchanged; views the delegate returns live inside the inner container, now one
        // level below the wrapper.
        ImageView rs = delegate.getAdTagIV();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public TextView getAdTitleTV() {
        long begin = System.currentTimeMillis();
        TextView rs = delegate.getAdTitleTV();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long begin = System.currentTimeMillis();
        ViewGroup rs = delegate.getBannerContainer();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public ImageView getBannerIV() {
        long begin = System.currentTimeMillis();
        ImageView rs = delegate.getBannerIV();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public TextView getBtnTV() {
        long begin = System.currentTimeMillis();
        TextView rs = delegate.getBtnTV();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @NonNull
    @Override
    public View getClickView() {
        long begin = System.currentTimeMillis();
        // Result passes straight through, so the click target is the delegate's view, not the
        // wrapper.
        View rs = delegate.getClickView();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public View getCloseBtn() {
        long begin = System.currentTimeMillis();
        View rs = delegate.getCloseBtn();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public Context getContext() {
        long begin = System.currentTimeMillis();
        Context rs = delegate.getContext();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public TextView getDesTV() {
        long begin = System.currentTimeMillis();
        TextView rs = delegate.getDesTV();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public ImageView getIconIV() {
        long begin = System.currentTimeMillis();
        ImageView rs = delegate.getIconIV();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
        return rs;
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        long begin = System.currentTimeMillis();
        // The setters follow the same timing pattern with nothing to return; the wrapper itself is
        // not changed.
        delegate.setDisplayMarquee(displayMarquee);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
        long begin = System.currentTimeMillis();
        delegate.setEnableDownloadGuide(enableDownloadGuide);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
    }

    @Override
    public void setNativeDate(AdData2<?> data) {
        long begin = System.currentTimeMillis();
        // The data goes only to the delegate, which binds it to views inside the nested inner
        // container.
        delegate.setNativeDate(data);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        long begin = System.currentTimeMillis();
        // If the delegate throws, the exception propagates and the timing print is skipped.
        delegate.setWrapHeight(wrapHeight);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1710933766231L) System.out.println(duration + "ms)");
    }
}
