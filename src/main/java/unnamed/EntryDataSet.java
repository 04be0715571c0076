/*
 * Chart data set of Entry points that also supplies a renderer and an entry size.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet extends ChartDataSet<Entry> {

    EntryRenderer getEntryRenderer();

    float getEntrySize();
}
