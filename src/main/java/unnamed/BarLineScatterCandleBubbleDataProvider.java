package unnamed;

/**
 * A bar, line, scatter, candle or bubble chart that provides its data.
 */
public interface BarLineScatterCandleBubbleDataProvider extends ChartDataProvider {
}
