/*
 * Adds access to scatter chart data to the combined chart data provider contract.
 */
package unnamed;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ScatterData getScatterData();
}
