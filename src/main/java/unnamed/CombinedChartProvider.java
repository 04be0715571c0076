/*
 * Chart provider that combines the bar, line, scatter, candle and bubble providers and adds the
 * merged data.
 */
package unnamed;

/**
 * A combined chart: it provides each kind of data and all of them together.
 */
public interface CombinedChartProvider extends BarDataProvider, LineDataProvider, ScatterDataProvider, CandleStickDataProvider, BubbleDataProvider {
    CombinedChartData getCombinedData();
}
