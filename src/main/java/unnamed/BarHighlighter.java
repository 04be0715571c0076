/*
 * Turns a touch point on a bar chart into highlights. getHighlight converts the touch into chart
 * values and asks the base class for a highlight. If the hit data set is stacked, it hands off to
 * getStackedHighlight. getDistance and buildHighlights are the overrides the base class uses to
 * measure closeness and to collect entries for an x-value.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarHighlighter extends ChartHighlighter {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        AlphaDataSet barData = chart.getBarData();

        // The touch coordinates are passed as (y, x), and pos.y is then used as the x-value below,
        // so the screen's vertical position picks the bar.
        PointD pos = getValsForTouch(y, x);

        Highlight high = getHighlightForPosition((float) pos.y, y, x);
        if (high == null)
            return null;

        IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

        if (set.isStacked()) {

            return getStackedHighlight(high, set, (float) pos.y, (float) pos.x);
        }

        // pos is recycled only on this non-stacked path, after its values have been read.
        PointD.recycle(pos);

        return high;
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Only vertical distance counts, so (10, 50) and (200, 52) are 2 apart.
        return Math.abs(y1 - y2);
    }

    @Override
    public List<Highlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal,
                                           DataSet.Rounding rounding) {

        List<Highlight> highlights = new ArrayList<>();

        //noinspection unchecked
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // If no entry sits exactly at xVal, the entry found with the given rounding supplies the
        // x-value, and all entries at that x are taken instead.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                //noinspection unchecked
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            // An empty list, never null, is returned when neither lookup finds entries.
            return highlights;
        }

        for (Entry e : entries) {
            // Values are passed to the transformer as (y, x), matching the swapped axes used for
            // touches.
            PointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getY(), e.getX());

            highlights.add(new Highlight(
                    e.getX(), e.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }
}
