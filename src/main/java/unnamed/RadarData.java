package unnamed;

/**
 * The data of a radar chart: its radar data sets.
 */
public class RadarData extends ChartData<IRadarDataSet> {
}
