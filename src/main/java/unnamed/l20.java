package unnamed;

/**
 * A bar, line, scatter, candle or bubble chart that provides its data.
 */
public interface l20 extends ChartDataProvider {
}
