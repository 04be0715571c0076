// Stand-in for AVLoadingIndicatorView's indicator base: an
// indicator draws itself on its target view's canvas and drives its own animators.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Animator3;

/**
 * createAnimation and draw have empty defaults here, where AVLoadingIndicatorView declares them
 * abstract.
 */
public abstract class BaseIndicatorController {

    public View target;

    public View getTarget() {
        return target;
    }

    /** The target's width. */
    public int getWidth() {
        return target.getWidth();
    }

    /** The target's height. */
    public int getHeight() {
        return target.getHeight();
    }

    /** Redraws the target. */
    public void postInvalidate() {
        target.postInvalidate();
    }

    /** Creates and starts the indicator's animators. */
    public List<? extends Animator3> createAnimation() {
        return new ArrayList<>();
    }

    /** Draws one frame of the indicator. */
    public void draw(Canvas canvas, Paint paint) {
    }
}
