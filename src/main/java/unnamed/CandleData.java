package unnamed;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * The data of a candle chart: its candle data sets.
 */
public class CandleData extends ChartEntryDataSet<IBarLineScatterCandleBubbleDataSet<CandleEntry>> {
}
