/*
 * A single lookup that gives the chart entry stored at an index.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * The entries of a line chart, by index.
 */
public interface LineDataProvider2 {
    Entry getEntryForIndex(int index);
}
