package unnamed;

/**
 * The data of a radar chart: its radar data sets.
 */
public class u10 extends ChartData<w20> {
}
