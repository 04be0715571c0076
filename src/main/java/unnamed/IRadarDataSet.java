package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * A data set of a radar chart.
 */
public interface IRadarDataSet extends ChartDataSet<RadarEntry> {
}
