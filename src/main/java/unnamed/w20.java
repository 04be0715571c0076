package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * A data set of a radar chart.
 */
public interface w20 extends ChartDataSet<RadarEntry> {
}
