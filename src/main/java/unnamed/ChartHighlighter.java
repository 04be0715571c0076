/*
 * getHighlight first gets the nearest bar's highlight from the base class. For a stacked data set
 * it then converts the touch to chart values and passes them to getStackedHighlight. That method
 * walks the entry's stacked values to find the segment under the touch. It returns a new highlight
 * placed at that segment's end, with stackIndex naming the segment. Non-stacked sets get the base
 * highlight back unchanged.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

/**
 * Finds the bar a touch on a bar chart means and, in a stacked bar, which of its values.
 */
public class ChartHighlighter extends BaseHighlighter<BarDataProvider> {

    public ChartHighlighter(BarDataProvider chart) {
        super(chart);
    }

    public Highlight getHighlight(float x, float y) {
        // Null means no bar is near the touch, so no highlight is made.
        Highlight high = createPoint(x, y);
        if (high == null) {
            return null;
        }

        // The touch position in chart x and y values; only stacked sets use it.
        PointD pos = getValsForTouch(x, y);
        IBarDataSet set = chart.getBarData().getDataSetByIndex(high.getDataSetIndex());
        if (set.isStacked()) {
            return getStackedHighlight(high, set, (float) pos.x, (float) pos.y);
        }

        PointD.recycle(pos);
        return high;
    }

    /**
     * The highlight of the stacked value at yVal: the value whose span of the stack holds yVal, or the
     * bottom or top value when yVal lies beyond the stack.
     */
    public Highlight getStackedHighlight(Highlight high, IBarDataSet set, float xVal, float yVal) {
        // Takes the entry whose x is closest to the touch's x; null clears the highlight.
        BarEntry entry = set.getEntryForXValue(xVal, yVal, DataSet.Rounding.CLOSEST);
        if (entry == null) {
            return null;
        }
        float[] values = entry.yVals;
        // A stacked set's entry without a value array is handled like a plain bar.
        if (values == null || values.length == 0) {
            return high;
        }

        // negative values stack down from zero, positive values up from it
        float negative = 0f;
        float positive = 0f;
        int stackIndex = -1;
        float top = 0f;
        int topIndex = -1;
        int bottomIndex = -1;
        // Example: values {3, -2, 4} span 0..3, 0..-2 and 3..7. Touch y 5 lies in 3..7, giving
        // stackIndex 2 and top 7. Touch y -1 gives index 1 and top -2.
        for (int i = 0; i < values.length; i++) {
            float from;
            float to;
            if (values[i] < 0) {
                from = negative;
                to = negative + values[i];
                negative = to;
                bottomIndex = i;
            } else {
                from = positive;
                to = positive + values[i];
                positive = to;
                topIndex = i;
            }
            // The lower bound is open and the upper bound closed, and the first match wins: y 3 in
            // the example picks the 0..3 segment, not 3..7.
            if (yVal > Math.min(from, to) && yVal <= Math.max(from, to)) {
                stackIndex = i;
                top = to;
                break;
            }
        }
        // No segment holds yVal. Above the positive total picks the last positive value, otherwise
        // the last negative one. In the example, y 9 gives index 2 at top 7, and y -5 gives index
        // 1 at top -2.
        if (stackIndex < 0) {
            boolean above = yVal > positive;
            int index = above ? topIndex : bottomIndex;
            // If the wanted side has no values (say y -1 with {3, 4}), it falls back to index 0,
            // and its top is values[0], since the first value always starts at zero.
            stackIndex = index >= 0 ? index : 0;
            top = index >= 0 ? (above ? positive : negative) : values[0];
        }

        // Keeps the touch highlight's x but uses the segment's end as y, so the marker sits at the
        // end of the picked segment.
        PointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(high.getX(), top);
        // The entry's own x and y are kept; only the pixel position and stackIndex belong to the
        // segment.
        Highlight stackedHigh = new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, high.getDataSetIndex(), high.axis);
        stackedHigh.stackIndex = stackIndex;
        // The pixel point goes back to its pool once its coordinates have been copied.
        PointD.recycle(pixels);
        return stackedHigh;
    }
}
