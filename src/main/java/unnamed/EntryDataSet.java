package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet extends BaseEntryDataSet<Entry> {

    EntryRenderer getEntryRenderer();

    float getEntrySize();
}
