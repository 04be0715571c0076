/*
 * Shrinks a splash ad view into a small floating "click eye" window anchored to a bottom corner of
 * a container, through one shared instance. attachAd records the ad, the view's screen position
 * and the container size, then computes the eye size, taken from the ad when it reports one and
 * otherwise derived from the screen. animateToContainer moves the view into the container,
 * animates its scale and position onto the eye rectangle, and on animation end re-hosts it inside
 * a new FrameLayout placed at that spot. The eye size fields must be set before animating, since
 * they determine the scale factors.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager.
     */
    public volatile static SplashClickEyeManager instance;
    /**
     * Soft reference, so the ad can be collected under memory pressure; updateClickEyeSize checks
     * get() for null before use.
     */
    public SoftReference<CSJSplashAd> splashAd;
    public View clickEyeView;

    /**
     * Pixel values converted from 16dp and 100dp in the constructor; marginStart is measured from
     * the left or right edge depending on alignment.
     */
    public int marginStart, marginBottom;
    /**
     * Container size recorded in attachAd and used by animateToContainer when the container
     * reports a size of 0.
     */
    public int containerWidth, containerHeight;
    public int clickEyeWidth, clickEyeHeight;

    // 0（左边），1（右边），不设置即默认为右边。
    public int alignment;
    // 记录 SplashView 在屏幕上最左上角位置的 X、Y
    public int[] viewLocation = new int[2];
    // 闪屏广告是否显示ClickEye
    public boolean showing = false;
    // 动画时长
    public int animationDuration;

    public final static String logTag = CSJTextUtil.getEncryptString("");

    /**
     * Requires AdEnvironment's application to be available, because the dp margins are converted
     * with it; the duration is in milliseconds for the view animator.
     */
    public SplashClickEyeManager() {
        final Application application = AdEnvironment.getApplication();
        marginStart = DisplayUtils.dpToPx(application, 16);
        marginBottom = DisplayUtils.dpToPx(application, 100);
        alignment = 1;
        animationDuration = 300;
    }

    /**
     * The first check skips locking once an instance exists; the second, inside the lock, stops
     * two threads from both constructing one.
     */
    public static SplashClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (instance == null) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        return instance;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public final void updateClickEyeSize(Context context) {
        final int min = Math.min(
                DisplayUtils.getScreenWidth(context),
                DisplayUtils.getScreenHeight(context)
        );
        // 获取ClickEye的width和height
        if (splashAd != null && splashAd.get() != null && splashAd.get().getSplashClickEyeSizeToDp() != null) {
            // The ad's size array is read with index 0 as width and index 1 as height, both in dp.
            clickEyeWidth = DisplayUtils.dpToPx(context, splashAd.get().getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = DisplayUtils.dpToPx(context, splashAd.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            // 16:9 at long side
            clickEyeWidth = Math.round(min * 0.3f);
            // Example: a 1080x2340 screen gives min 1080, width round(324.0) = 324, and height
            // round(324 * 16 / 9f) = 576.
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9f);
        }
    }

    public void attachAd(CSJSplashAd ad, View eyeView, View containView) {
        splashAd = new SoftReference<>(ad);
        clickEyeView = eyeView;
        // 记录SplashView在屏幕上的位置和容器的尺寸
        clickEyeView.getLocationOnScreen(viewLocation);
        containerWidth = containView.getWidth();
        containerHeight = containView.getHeight();
        // Runs after splashAd is assigned, so the ad's own eye size takes priority over the
        // screen-based default.
        updateClickEyeSize(AdEnvironment.getApplication());
    }

    public void release() {
        // Sizes, margins, the recorded location and the showing flag are kept.
        splashAd = null;
        clickEyeView = null;
    }

    public ViewGroup animateToContainer(View contentView, ViewGroup container, final ClickEyeListener listener) {
        // With either argument null, nothing is moved or animated and no eye frame is created.
        if (contentView == null || container == null) {
            return null;
        }

        final View view = contentView;
        // 动画开始前 SplashView 在屏幕上的位置
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 获取SplashAD原来的位置和真实 ClickEye 的伸缩数据
        final Context context = container.getContext();
        final int width = view.getWidth();
        final int height = view.getHeight();
        // 容器尚未测量时使用记录的尺寸
        int w = container.getWidth();
        int h = container.getHeight();
        int parentWidth = w == 0 ? containerWidth : w;
        int parentHeight = h == 0 ? containerHeight : h;
        final float scaleX = (float) clickEyeWidth / width;
        final float scaleY = (float) clickEyeHeight / height;

        // Target top-left in container coordinates; for example, right alignment with parentWidth
        // 1080, margin 48 and eye width 324 gives x = 1080 - 48 - 324 = 708.
        final float x = alignment == 0 ? marginStart : parentWidth - marginStart - clickEyeWidth;
        final float y = parentHeight - marginBottom - clickEyeHeight;
        final float cacheX = x;
        final float cacheY = y;
        // The view is re-parented into the container at its original size, so the x and y targets
        // are in the container's coordinate space.
        DisplayUtils.detachView(view);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        container.addView(view, params);

        final FrameLayout eye = new FrameLayout(context);

        // A top-left pivot keeps the animated x and y as the scaled view's top-left corner.
        view.setPivotX(0);
        view.setPivotY(0);
        view.animate().scaleX(scaleX).scaleY(scaleY)
                .x(cacheX).y(cacheY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onStart(getAnimationDuration(SplashClickEyeManager.this));
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view leaves the container at full scale and zero offset, so it can
                        // fill the eye frame instead of staying scaled.
                        DisplayUtils.detachView(view);

                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        view.setX(0f);
                        view.setY(0f);

                        int[] containerViewLocation = new int[2];
                        container.getLocationOnScreen(containerViewLocation);
                        // Shifts the cached target by the view's starting screen position minus
                        // the container's current one; when both share an origin the eye lands at
                        // (cacheX, cacheY).
                        float x = cacheX - containerViewLocation[0] + location[0];
                        float y = cacheY - containerViewLocation[1] + location[1];

                        // -1 is MATCH_PARENT, so the view fills the eye frame, which is sized to
                        // the eye dimensions.
                        eye.addView(view, -1, -1);
                        final FrameLayout.LayoutParams params =
                                new FrameLayout.LayoutParams(getClickEyeWidth(SplashClickEyeManager.this), getClickEyeHeight(SplashClickEyeManager.this));
                        container.addView(eye, params);

                        eye.setTranslationX(x);
                        eye.setTranslationY(y);

                        if (listener != null) {
                            listener.onEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                });
        // Returned at once: the frame stays empty and outside the container until onAnimationEnd
        // runs.
        return eye;
    }

    public interface ClickEyeListener {
        void onStart(int animationDuration);

        void onEnd();
    }

    /**
     * Static accessors used from inside the anonymous animator listener.
     */
    public static int getClickEyeWidth(SplashClickEyeManager splashClickEyeManager) {
        return splashClickEyeManager.clickEyeWidth;
    }

    public static int getClickEyeHeight(SplashClickEyeManager splashClickEyeManager) {
        return splashClickEyeManager.clickEyeHeight;
    }

    public static int getAnimationDuration(SplashClickEyeManager splashClickEyeManager) {
        return splashClickEyeManager.animationDuration;
    }
}
