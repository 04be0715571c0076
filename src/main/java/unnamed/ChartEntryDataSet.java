/*
 * Abstract ChartData base that only accepts IBarLineScatterCandleBubbleDataSet types; both
 * constructors forward to ChartData.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public abstract class ChartEntryDataSet<T extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> extends ChartData<T> {

    public ChartEntryDataSet() {
        super();
    }

    public ChartEntryDataSet(T... sets) {
        super(sets);
    }
}
