package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set of a bar, line, scatter, candle or bubble chart.
 */
public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends ChartDataSet<T> {
}
