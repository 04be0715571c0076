package unnamed;

import com.github.mikephil.charting.data.BarEntry;

/**
 * The data of a bar chart: its bar data sets.
 */
public class i10 extends ChartEntryDataSet<t20<BarEntry>> {
}
