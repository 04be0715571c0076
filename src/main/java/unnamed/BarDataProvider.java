package unnamed;

/**
 * Chart data provider that supplies bar data.
 */
public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    AlphaDataSet getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
