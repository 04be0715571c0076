/*
 * Narrows the shared chart data set to BarEntry values and adds the stacked query.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A data set of a bar chart: whether its bars stack several values.
 */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    boolean isStacked();
}
