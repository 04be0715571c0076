/*
 * Base renderer that holds the view port and, for data renderers, the animator; subclasses
 * override only the empty drawing hooks they need.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Base of the chart's renderers: the view port they draw into and, for those that draw data, the
 * animator whose phases grow the data in. A renderer without data of its own (an axis) draws
 * nothing in the data steps.
 */
public abstract class ChartRenderer {
    public ViewPortHandler viewPortHandler;
    public ScaleAnimator animator;

    /**
     * Leaves animator null, for renderers that draw no data.
     */
    public ChartRenderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public ChartRenderer(ScaleAnimator animator, ViewPortHandler viewPortHandler) {
        this(viewPortHandler);
        this.animator = animator;
    }

    /**
     * Every hook does nothing by default, so a subclass that overrides none of them draws nothing.
     */
    public void initBuffers() {
    }

    public void drawData(Canvas c) {
    }

    public void drawValues(Canvas c) {
    }

    public void drawExtras(Canvas c) {
    }

    /**
     * indices holds the highlights to mark; the base ignores them.
     */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
