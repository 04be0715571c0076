package unnamed;

/**
 * Chart data provider that supplies bar data.
 */
public interface BarDataProvider extends l20 {

    i10 getBarData();

    boolean OooOoo();

    boolean oOO0o0o();

    boolean oo0OOoo();
}
