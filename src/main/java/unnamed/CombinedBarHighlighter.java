/*
 * Collects highlights for a touch across every data object of a combined chart and tags each
 * highlight with the index of the data object it came from. Bar-type data is looked up by pixel
 * position through a separate ChartHighlighter. Other data is searched data set by data set by x
 * value, with closest rounding.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class CombinedBarHighlighter extends BaseHighlighter<CombinedChartProvider> implements PointFactory {

    public ChartHighlighter barHighlighter;

    public CombinedBarHighlighter(CombinedChartProvider provider, BarDataProvider barChart) {
        super(provider);
        // Null when the bar chart had no bar data at construction; in that case AlphaDataSet data
        // falls through to the per-data-set search.
        this.barHighlighter = barChart.getBarData() == null ? null : new ChartHighlighter(barChart);
    }

    @Override
    public List<Highlight> getCombinedHighlights(float x, float posX, float posY) {
        // The same buffer is cleared and returned on every call, so a caller must copy the list
        // before calling again.
        this.highlightBuffer.clear();
        List<ChartEntryDataSet> dataObjects = this.chart.getCombinedData().getAllData();

        for (int dataIndex = 0; dataIndex < dataObjects.size(); dataIndex++) {
            ChartData data = dataObjects.get(dataIndex);
            if (barHighlighter != null && data instanceof AlphaDataSet) {
                Highlight highlight = barHighlighter.getHighlight(posX, posY);
                if (highlight != null) {
                    highlight.setDataIndex(dataIndex);
                    this.highlightBuffer.add(highlight);
                }
            } else {
                // 遍历每条线
                int dataSetCount = data.getDataSetCount();
                for (int dataSetIndex = 0; dataSetIndex < dataSetCount; dataSetIndex++) {
                    ChartDataSet dataSet = dataObjects.get(dataIndex).getDataSetByIndex(dataSetIndex);
                    if (dataSet.isHighlightEnabled()) {
                        List<Highlight> highlights = buildHighlights(dataSet, dataSetIndex, x, DataSet.Rounding.CLOSEST);
                        for (Highlight highlight : highlights) {
                            highlight.setDataIndex(dataIndex);
                            this.highlightBuffer.add(highlight);
                        }
                    }
                }
            }
        }
        return this.highlightBuffer;
    }
}
