/*
 * Declares a lookup of one chart entry by its index.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * The entries of a scatter chart, by index.
 */
public interface ScatterDataProvider2 {
    Entry getEntryForIndex(int index);
}
