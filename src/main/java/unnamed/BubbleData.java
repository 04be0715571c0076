package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/**
 * The data of a bubble chart: its bubble data sets.
 */
public class BubbleData extends ChartEntryDataSet<IBarLineScatterCandleBubbleDataSet<BubbleEntry>> {
}
