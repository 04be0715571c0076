/*
 * A provider contract that adds getBubbleData to the bar, line, scatter, candle and bubble
 * provider interface.
 */
package unnamed;

/**
 * Chart data provider that supplies bubble data.
 */
public interface BubbleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BubbleData getBubbleData();
}
