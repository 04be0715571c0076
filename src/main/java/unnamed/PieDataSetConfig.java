/*
 * Read-only settings a pie data set gives its renderer: slice spacing, selection shift, value text
 * size, and the lines linking slices to their values, including where x and y values are placed.
 */
package unnamed;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSetConfig extends ChartDataSet<PieEntry> {
    float getSliceSpace();

    boolean isUsingSliceColorAsValueLineColor();

    boolean isDrawValuesEnabled();

    int getValueLineColor();

    float getSelectionShift();

    PieDataSet.ValuePosition getXValuePosition();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLineWidth();

    float getValueTextSize();

    boolean isValueLineVariableLength();

    PieDataSet.ValuePosition getYValuePosition();
}
