package unnamed;

import android.graphics.Paint;

/**
 * Base of the renderers that draw a chart's data: the paint its shapes are filled and stroked with.
 */
public abstract class u30 extends ChartRenderer {
    public Paint oOO0o0o;

    public u30(ScaleAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        oOO0o0o = new Paint(Paint.ANTI_ALIAS_FLAG);
        oOO0o0o.setStyle(Paint.Style.FILL);
    }
}
