/*
 * Declares what a chart needs from one series of MPAndroidChart Entry points: lookups by index, by
 * x value and by x/y position, x and y bounds, and drawing options such as colors, line and circle
 * settings, fill, steps, dashes, highlight and legend form.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry> {
    Typeface getTypeface();

    void setValueFormatter(ChartValueFormatter formatter);

    T getEntryForIndex(int index);

    Legend.LegendForm getForm();

    String getLabel();

    boolean isVisible();

    float getLineWidth();

    List<T> getEntriesForXValue(float xValue);

    YAxis.AxisDependency getAxisDependency();

    DashPathEffect getDashPathEffect();

    float getFormLineWidth();

    /**
     * Takes an x range from fromX to toX, separate from the whole-set getYMin and getYMax queries.
     */
    void calcMinMaxY(float fromX, float toX);

    List<Integer> getColors();

    ChartValueFormatter getValueFormatter();

    boolean isHighlightEnabled();

    List<T> getEntries();

    int getColor(int index);

    PooledPointF getFillFormatter();

    float getCircleRadius();

    int getCircleColorCount();

    T getEntryForXY(float xValue, float yValue);

    float getHighlightLineWidth();

    boolean isDrawCirclesEnabled();

    T getLastEntry();

    float getYMin();

    boolean isDrawFilled();

    boolean isDrawSteppedEnabled();

    int getCircleColor(int index);

    int getEntryIndex(T e);

    float getYMax();

    T getEntryAtIndex(int index);

    /**
     * Uses DataSet.Rounding from the library's concrete DataSet class, which ties this interface
     * to that enum.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    float getXMax();

    float getXMin();

    int getEntryCount();
}
