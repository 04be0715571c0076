/*
 * Adds access to line-chart data on top of ChartDataProvider.
 */
package unnamed;

public interface LineDataProvider extends ChartDataProvider {

    LineData getLineData();
}
