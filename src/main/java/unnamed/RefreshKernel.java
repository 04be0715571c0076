/*
 * Declares operations on a refresh layout: sizing the header, changing state, toggling nested
 * scroll, requesting touch events or background drawing for a header, and animating the spinner.
 * Most methods return RefreshKernel so calls can be chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshKernel setHeaderHeight(int px);

    RefreshKernel finishTwoLevel();

    RefreshKernel setEnableNestedScroll(boolean enabled);

    RefreshKernel requestNeedTouchEventFor(@NonNull RefreshHeader view, boolean request);

    RefreshKernel requestDrawBackgroundFor(@NonNull RefreshHeader view, int backgroundColor);

    @NonNull
    LoadMoreLayout getRefreshContent();

    RefreshKernel setState(@NonNull RefreshState state);

    RefreshKernel animateSpinner(int height, boolean auto);

    ValueAnimator createSpinnerAnimator(int height);
}
