package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet2<T extends Entry> extends ChartDataSet<T> {
    int getEntryCount2();
}
