/*
 * Chart provider interface that adds access to the chart's candle data.
 */
package unnamed;

/**
 * Chart data provider that supplies candle data.
 */
public interface CandleStickDataProvider extends BarLineScatterCandleBubbleDataProvider {
    CandleData getCandleData();
}
