/*
 * Lets renderers and highlighters look up a candle entry by its index.
 */
package unnamed;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * The entries of a candle chart, by index.
 */
public interface CandleDataProvider {
    CandleEntry getEntryForIndex(int index);
}
