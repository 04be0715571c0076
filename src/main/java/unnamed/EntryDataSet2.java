/*
 * Chart dataset contract for entries of type T that adds an entry count.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet2<T extends Entry> extends IBarLineScatterCandleBubbleDataSet<T> {
    int getEntryCount2();
}
