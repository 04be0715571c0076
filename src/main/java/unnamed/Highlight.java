/*
 * Describes one highlighted chart entry. It holds the entry's x and y in data units, its pixel
 * position, its data set index and the axis it is plotted against. Those six values are final.
 * dataIndex and stackIndex can change, with -1 meaning unset, and only dataIndex has a setter
 * here.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

/**
 * A highlighted value: its x and y, where it is drawn, and the data set it is in.
 */
public class Highlight {
    public final float x;
    public final float y;
    /**
     * Screen pixels, unlike x and y, which are data values.
     */
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final YAxis.AxisDependency axis;
    /** Which data of a combined chart the data set is in; -1 when the chart has one kind of data. */
    public int dataIndex = -1;
    /** Which value of a stacked bar is highlighted; -1 when the bar is not stacked. */
    public int stackIndex = -1;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }
}
