/*
 * Pie chart data with a single data set: every lookup goes to the first element of dataSets.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public class ChartDataAdapter extends ChartData<PieDataSetConfig> {

    public float getYValueSum() {
        float sum = 0;
        for (int i = 0; i < getDataSet().getEntryCount(); i++) {
            sum += getDataSet().getEntryForIndex(i).getY();
        }
        return sum;
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // The highlight's x is used as an entry index, truncated toward zero by the int cast.
        return getDataSet().getEntryForIndex((int) highlight.getX());
    }

    public PieDataSetConfig getDataSet() {
        return dataSets.get(0);
    }

    @Override
    public PieDataSetConfig getDataSetByIndex(int index) {
        // Any index other than 0 gives null.
        return index == 0 ? getDataSet() : null;
    }
}
