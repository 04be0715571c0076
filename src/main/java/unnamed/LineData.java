package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * The data of a line chart: its line data sets.
 */
public class LineData extends ChartEntryDataSet<LineDataSetStyle<Entry>> {
}
