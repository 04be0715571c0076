/*
 * Combines up to five chart data objects, one per chart type, into a single data object.
 * getAllData lists the non-null ones in a fixed order: line, bar, scatter, candle, bubble. A
 * highlight's data index refers to a position in that list. calcMinMax rebuilds the combined list
 * of data sets and the bounds from the children, and notifyDataChanged refreshes every child
 * before doing so. Assigning a child field updates nothing until one of these runs.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object that wraps the line, bar, scatter, candle and bubble data of a combined chart.
 */
@SuppressWarnings("unused")
public class CombinedChartData extends ChartEntryDataSet<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    public LineData lineData;
    public AlphaDataSet barData;
    public ScatterData scatterData;
    public CandleData candleData;
    public BubbleData bubbleData;


    public CombinedChartData() {
        super();
    }

    public LineData getLineData() {
        return lineData;
    }

    public AlphaDataSet getBarData() {
        return barData;
    }

    public ScatterData getScatterData() {
        return scatterData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public BubbleData getBubbleData() {
        return bubbleData;
    }

    @Override
    public void calcMinMax() {
        // The list is reused and cleared so that repeated calls do not add each child's sets
        // twice.
        if (dataSets == null) {
            dataSets = new ArrayList<IBarLineScatterCandleBubbleDataSet<? extends Entry>>();
        } else {
            dataSets.clear();
        }

        // Each bound starts at the opposite extreme so the first child replaces it. With no
        // children, the bounds stay at these values, for example a yMax of -Float.MAX_VALUE.
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        leftAxisMax = -Float.MAX_VALUE;
        leftAxisMin = Float.MAX_VALUE;
        rightAxisMax = -Float.MAX_VALUE;
        rightAxisMin = Float.MAX_VALUE;

        List<ChartEntryDataSet> allData = getAllData();

        for (ChartEntryDataSet data : allData) {
            // Each child recomputes first so that the values read below are current.
            data.calcMinMax();

            List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = data.getDataSets();
            dataSets.addAll(sets);

            if (data.getYMax() > yMax)
                yMax = data.getYMax();

            if (data.getYMin() < yMin)
                yMin = data.getYMin();

            if (data.getXMax() > xMax)
                xMax = data.getXMax();

            if (data.getXMin() < xMin)
                xMin = data.getXMin();

            if (data.leftAxisMax > leftAxisMax)
                leftAxisMax = data.leftAxisMax;

            if (data.leftAxisMin < leftAxisMin)
                leftAxisMin = data.leftAxisMin;

            if (data.rightAxisMax > rightAxisMax)
                rightAxisMax = data.rightAxisMax;

            if (data.rightAxisMin < rightAxisMin)
                rightAxisMin = data.rightAxisMin;
        }
    }

    /**
     * Returns the Entry object displayed at the touched position of the chart
     */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // The index counts only non-null children, so it shifts when an earlier type is missing;
        // for example, with no line data, index 0 is the bar data. Only the upper end is checked.
        if (highlight.getDataIndex() >= getAllData().size())
            return null;

        ChartEntryDataSet data = getDataByIndex(highlight.getDataIndex());

        if (highlight.getDataSetIndex() >= data.getDataSetCount())
            return null;

        // The value of the highlighted entry could be NaN - if we are not interested in highlighting a specific value.
        List<? extends Entry> entries = data.getDataSetByIndex(highlight.getDataSetIndex()).getEntriesForXValue(highlight.getX());

        // Returns the first entry at that x whose y equals the highlight's y exactly, or the first
        // entry at that x when the highlight's y is NaN.
        for (Entry entry : entries)
            if (entry.getY() == highlight.getY() || Float.isNaN(highlight.getY()))
                return entry;

        return null;
    }

    /**
     * Throws IndexOutOfBoundsException for a position that getAllData does not have. It builds a
     * new list on every call.
     */
    public ChartEntryDataSet getDataByIndex(int index) {
        return getAllData().get(index);
    }

    public IBarLineScatterCandleBubbleDataSet<? extends Entry> getDataSetForHighlight(Highlight highlight) {
        if (highlight.getDataIndex() >= getAllData().size())
            return null;

        ChartEntryDataSet data = getDataByIndex(highlight.getDataIndex());

        if (highlight.getDataSetIndex() >= data.getDataSetCount())
            return null;

        // The cast narrows the child's set list element to the combined set type.
        return (IBarLineScatterCandleBubbleDataSet<? extends Entry>) data.getDataSets().get(highlight.getDataSetIndex());
    }

    /**
     * Returns a list of all data objects this combined data contains
     */
    public List<ChartEntryDataSet> getAllData() {
        // A new list each call, so changing it has no effect on the fields.
        List<ChartEntryDataSet> data = new ArrayList<ChartEntryDataSet>();

        if (lineData != null)
            data.add(lineData);
        if (barData != null)
            data.add(barData);
        if (scatterData != null)
            data.add(scatterData);
        if (candleData != null)
            data.add(candleData);
        if (bubbleData != null)
            data.add(bubbleData);

        return data;
    }

    @Override
    public void notifyDataChanged() {
        if (lineData != null)
            lineData.notifyDataChanged();
        if (barData != null)
            barData.notifyDataChanged();
        if (candleData != null)
            candleData.notifyDataChanged();
        if (scatterData != null)
            scatterData.notifyDataChanged();
        if (bubbleData != null)
            bubbleData.notifyDataChanged();
        // Runs after every child has been refreshed, so the combined bounds reflect their updated
        // values.
        calcMinMax();
    }

}
