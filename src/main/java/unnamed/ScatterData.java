package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * The data of a scatter chart: its scatter data sets.
 */
public class ScatterData extends ChartEntryDataSet<IBarLineScatterCandleBubbleDataSet<Entry>> {
}
