/*
 * A chart renderer that holds a BubbleDataProvider beside the base's animator and viewport
 * handler.
 */
package unnamed;

/**
 * The renderer of a chart's bubble data that a combined chart's renderer makes: the chart it draws
 * from. How it draws is not in the tree, so it keeps the base's steps, which draw nothing.
 */
public class BubbleChartRenderer extends ChartRenderer {
    public BubbleDataProvider chart;

    public BubbleChartRenderer(BubbleDataProvider chart, ScaleAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }
}
