/*
 * Candle renderer that keeps the provider it reads candle data from; every drawing hook is
 * inherited unchanged from the base renderer.
 */
package unnamed;

/**
 * The renderer of a chart's candle data that a combined chart's renderer makes: the chart it draws
 * from. How it draws is not in the tree, so it keeps the base's steps, which draw nothing.
 */
public class CandleStickChartRenderer extends ChartRenderer {
    /**
     * Assigned by the constructor, but public, so other code may read or replace it.
     */
    public CandleStickDataProvider chart;

    public CandleStickChartRenderer(CandleStickDataProvider chart, ScaleAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }
}
