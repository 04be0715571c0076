// Stand-in for MPAndroidChart (not served): a chart's base, its data, the view port it draws into and the animator of its phases.
package com.github.mikephil.charting.charts;

import unnamed.ChartData;
import unnamed.ScaleAnimator;
import unnamed.ViewPortHandler;

/**
 * A plain object here; MPAndroidChart's Chart is a ViewGroup.
 */
public abstract class Chart<T extends ChartData<?>> {
    public T data;
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public final ScaleAnimator animator = new ScaleAnimator(null);

    public T getData() {
        return data;
    }

    public ScaleAnimator getAnimator() {
        return animator;
    }
}
