package unnamed;

/**
 * Chart data provider that supplies bar data.
 */
public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    AlphaDataSet getBarData();

    boolean OooOoo();

    boolean oOO0o0o();

    boolean oo0OOoo();
}
