/*
 * Draws a combined chart by keeping one sub-renderer for each chart type that has data, built in
 * the chart's draw order, and passing every buffer and drawing call to each of them in turn. The
 * chart is held only weakly. The constructor builds the sub-renderers at once, and createRenderers
 * must run again if the chart's data types change. Highlights are split up per sub-renderer by
 * matching each highlight's data index against where that renderer's data sits in the combined
 * data.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends ChartRenderer {

    /**
     * Weak, so this renderer does not keep the chart alive; methods that need the chart return
     * early once it has been collected.
     */
    public WeakReference<Chart> chart;
    /**
     * Filled in draw order, so renderers later in the list paint over earlier ones.
     */
    public List<ChartRenderer> subRenderers = new ArrayList<>(5);

    /**
     * buffer for storing previously highlighted values
     */
    public List<Highlight> highlightBuffer = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ScaleAnimator scaleAnimator, ViewPortHandler viewPortHandler) {
        super(scaleAnimator, viewPortHandler);
        this.chart = new WeakReference<Chart>(chart);
        // Runs after super so that animator and viewPortHandler are already set when they are
        // handed to the new sub-renderers.
        createRenderers();
    }

    public void createRenderers() {

        // Clearing first lets repeated calls rebuild the list without duplicates.
        subRenderers.clear();

        CombinedChart chart = (CombinedChart) this.chart.get();
        if (chart == null) {
            return;
        }

        // A type listed in the draw order whose data is null gets no renderer, so the list can be
        // shorter than the draw order.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order) {

                case BAR:
                    if (chart.getBarData() != null)
                        subRenderers.add(new BarChartRenderer(chart, animator, viewPortHandler));
                    break;

                case LINE:
                    if (chart.getLineData() != null)
                        subRenderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
                    break;

                case CANDLE:
                    if (chart.getCandleData() != null)
                        subRenderers.add(new CandleStickChartRenderer(chart, animator, viewPortHandler));
                    break;

                case SCATTER:
                    if (chart.getScatterData() != null)
                        subRenderers.add(new ScatterChartRenderer(chart, animator, viewPortHandler));
                    break;

                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        subRenderers.add(new BubbleChartRenderer(chart, animator, viewPortHandler));
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for(ChartRenderer renderer : subRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        for(ChartRenderer renderer : subRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for(ChartRenderer renderer : subRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for(ChartRenderer renderer : subRenderers) {
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        // Without the chart there is no combined data to look up data indices in, so nothing is
        // highlighted.
        Chart chart = this.chart.get();
        if (chart == null) {
           return;
        }

        for (ChartRenderer renderer : subRenderers) {

            // Stays null for a renderer of any type not tested below, which gives it dataIndex -1.
            ChartEntryDataSet data = null;

            if (renderer instanceof BarChartRenderer)
                data = ((BarChartRenderer) renderer).chart.getBarData();
            else if (renderer instanceof LineChartRenderer)
                data = ((LineChartRenderer) renderer).chart.getLineData();
            else if (renderer instanceof CandleStickChartRenderer)
                data = ((CandleStickChartRenderer) renderer).chart.getCandleData();
            else if (renderer instanceof ScatterChartRenderer)
                data = ((ScatterChartRenderer) renderer).chart.getScatterData();
            else if (renderer instanceof BubbleChartRenderer)
                data = ((BubbleChartRenderer) renderer).chart.getBubbleData();

            // Position of this renderer's data in the combined data list; for example, if bar data
            // is the second entry, dataIndex is 1 and only highlights with data index 1 (or -1)
            // reach the bar renderer.
            int dataIndex = data == null ? -1 : ((CombinedChartData) chart.getData()).getAllData().indexOf(data);
            // One buffer is reused for every sub-renderer, so it must be emptied before each pass.
            highlightBuffer.clear();

            for (Highlight h : indices) {
                // A highlight with data index -1 is not tied to one data set and goes to every
                // sub-renderer.
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1)
                    highlightBuffer.add(h);
            }

            // A fresh array is made from the buffer, so the array passed on does not change when
            // the buffer is cleared for the next renderer.
            renderer.drawHighlighted(c, highlightBuffer.toArray(new Highlight[highlightBuffer.size()]));
        }
    }

}
