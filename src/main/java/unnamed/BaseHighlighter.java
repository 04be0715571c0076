/*
 * createPoint turns a touched pixel into an x value on the left axis and recycles the pooled
 * point. It then gathers highlights for that x from every highlightable data set and keeps the one
 * whose pixel lies nearest the touch. getCombinedHighlights clears and refills one shared list, so
 * its result is overwritten by the next call.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the value a touch on a chart means: the touch's x value, the entries at that x in each data
 * set, and of those the one drawn nearest to the touch.
 */
public class BaseHighlighter<T extends ChartDataProvider> implements PointFactory {

    public T chart;

    /** buffer for the highlights at one x value */
    public List<Highlight> highlightBuffer = new ArrayList<>();

    public BaseHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight createPoint(float x, float y) {
        // The touch's y is converted too, but only x is used here; y counts later, in the pixel
        // distance.
        PointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        // pos goes back to the pool here and must not be read after this line.
        PointD.recycle(pos);
        return getHighlightForPosition(xVal, x, y);
    }

    /** The values at the touched pixel, read on the left axis. */
    public PointD getValsForTouch(float x, float y) {
        return chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    /** Of the highlights at the x value, the one drawn nearest to the touched pixel. */
    public Highlight getHighlightForPosition(float xVal, float x, float y) {
        List<Highlight> closestValues = getCombinedHighlights(xVal, x, y);
        Highlight closest = null;
        // Starting at Float.MAX_VALUE means the first highlight always wins at first; strict <
        // keeps the earlier of two equal distances, and an empty list gives null.
        float distance = Float.MAX_VALUE;
        for (Highlight high : closestValues) {
            // A touch at (100, 50) and a highlight at (103, 54) are 5 pixels apart.
            float cDistance = getDistance(x, y, high.xPx, high.yPx);
            if (cDistance < distance) {
                closest = high;
                distance = cDistance;
            }
        }
        return closest;
    }

    /** The highlights of every highlightable data set at the x value. */
    public List<Highlight> getCombinedHighlights(float xVal, float x, float y) {
        highlightBuffer.clear();
        ChartData<?> data = chart.getData();
        if (data == null) {
            return highlightBuffer;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ChartDataSet<?> dataSet = data.getDataSetByIndex(i);
            if (dataSet.isHighlightEnabled()) {
                highlightBuffer.addAll(buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
            }
        }
        return highlightBuffer;
    }

    /** The highlights of the set's entries at the x value, or at the x value nearest to it. */
    public List<Highlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        List<Highlight> highlights = new ArrayList<>();

        List<Entry> entries = set.getEntriesForXValue(xVal);
        if (entries.size() == 0) {
            // No entry sits exactly at xVal, so the nearest entry by x is found, with NaN letting
            // y play no part, and all entries at its x are taken.
            Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        for (Entry e : entries) {
            // Each entry's pixel comes from its own set's axis, while the touch was read on the
            // left axis.
            PointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            highlights.add(new Highlight(e.getX(), e.getY(), (float) pixels.x, (float) pixels.y, dataSetIndex, set.getAxisDependency()));
            PointD.recycle(pixels);
        }
        return highlights;
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
