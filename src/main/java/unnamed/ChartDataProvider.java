package unnamed;

/**
 * A chart that provides its data to renderers and highlighters.
 */
public interface ChartDataProvider {
}
