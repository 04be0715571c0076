// Stand-in for AVLoadingIndicatorView's indicator base (its callers use obfuscated member names): an
// indicator draws itself on its target view's canvas and drives its own animators.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Animator3;

public abstract class BaseIndicatorController {

    public View target;

    public View getTarget() {
        return target;
    }

    /** The target's width. */
    public int OooOoo() {
        return target.getWidth();
    }

    public int getWidth() {
        return OooOoo();
    }

    /** The target's height. */
    public int oOO0o0o() {
        return target.getHeight();
    }

    public int getHeight() {
        return oOO0o0o();
    }

    /** Redraws the target. */
    public void o0O0o00o() {
        target.postInvalidate();
    }

    public void postInvalidate() {
        o0O0o00o();
    }

    /** Creates and starts the indicator's animators. */
    public List<? extends Animator3> oO0OO00O() {
        return createAnimation();
    }

    public List<? extends Animator3> createAnimation() {
        return new ArrayList<>();
    }

    /** Draws one frame of the indicator. */
    public void oo0OOoo(Canvas canvas, Paint paint) {
        draw(canvas, paint);
    }

    public void draw(Canvas canvas, Paint paint) {
    }
}
