package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/**
 * The data of a bubble chart: its bubble data sets.
 */
public class o10 extends ChartEntryDataSet<t20<BubbleEntry>> {
}
