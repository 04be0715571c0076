package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set of a bar, line, scatter, candle or bubble chart.
 */
public interface t20<T extends Entry> extends ChartDataSet<T> {
}
