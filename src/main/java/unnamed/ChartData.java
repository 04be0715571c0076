package unnamed;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * baseclass of all Data classes. 
 */
public abstract class ChartData<T extends ChartDataSet<? extends Entry>> {

    /** maximum y-value in the value array across all axes */
    public float yMax = -Float.MAX_VALUE;

    /** the minimum y-value in the value array across all axes */
    public float yMin = Float.MAX_VALUE;

    /** maximum x-value in the value array */
    public float xMax = -Float.MAX_VALUE;

    /** minimum x-value in the value array */
    public float xMin = Float.MAX_VALUE;

    /** maximum y-value of left axis */
    public float leftAxisMax = -Float.MAX_VALUE;

    /** minimum y-value of left axis */
    public float leftAxisMin = Float.MAX_VALUE;

    /** maximum y-value of right axis */
    public float rightAxisMax = -Float.MAX_VALUE;

    /** minimum y-value of right axis */
    public float rightAxisMin = Float.MAX_VALUE;

    /** list that holds all DataSets the ChartData object represents */
    public List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<T>();
    }

    public ChartData(T... dataSets) {
        this.dataSets = toList(dataSets);
        notifyDataChanged();
    }

    /**
     * Converts an object array to a real dataset list
     */
    public final List<T> toList(T[] sets) {
        List<T> list = new ArrayList<T>();
        for (T set : sets) {
            list.add(set);
        }
        return list;
    }

    /** Calculates the minimum and maximum x and y values (maxX, maxY, minX, minY). */
    public void calcMinMax() {
        if (dataSets == null) {
            return;
        }

        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;

        for (T dataSet : dataSets) {
            calcMinMaxForSet(dataSet);
        }

        leftAxisMax = -Float.MAX_VALUE;
        leftAxisMin = Float.MAX_VALUE;
        rightAxisMax = -Float.MAX_VALUE;
        rightAxisMin = Float.MAX_VALUE;

        // left axis
        T firstLeft = getFirstLeftDataSet(dataSets);

        if (firstLeft != null) {
            leftAxisMax = firstLeft.getYMax();
            leftAxisMin = firstLeft.getYMin();

            for (T dataSet : dataSets) {
                if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
                    if (dataSet.getYMin() < leftAxisMin)
                        leftAxisMin = dataSet.getYMin();

                    if (dataSet.getYMax() > leftAxisMax)
                        leftAxisMax = dataSet.getYMax();
                }
            }
        }

        // right axis
        T firstRight = getFirstRightDataSet(dataSets);

        if (firstRight != null) {
            rightAxisMax = firstRight.getYMax();
            rightAxisMin = firstRight.getYMin();

            for (T dataSet : dataSets) {
                if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
                    if (dataSet.getYMin() < rightAxisMin)
                        rightAxisMin = dataSet.getYMin();

                    if (dataSet.getYMax() > rightAxisMax)
                        rightAxisMax = dataSet.getYMax();
                }
            }
        }
    }

    /**
     * Widens the minimum and maximum values (both x-values and y-values) with those of the given DataSet.
     */
    public void calcMinMaxForSet(T dataSet) {
        if (yMax < dataSet.getYMax()) {
            yMax = dataSet.getYMax();
        }

        if (yMin > dataSet.getYMin()) {
            yMin = dataSet.getYMin();
        }

        if (xMax < dataSet.getXMax()) {
            xMax = dataSet.getXMax();
        }

        if (xMin > dataSet.getXMin()) {
            xMin = dataSet.getXMin();
        }

        if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
            if (leftAxisMax < dataSet.getYMax()) {
                leftAxisMax = dataSet.getYMax();
            }

            if (leftAxisMin > dataSet.getYMin()) {
                leftAxisMin = dataSet.getYMin();
            }
        } else {
            if (rightAxisMax < dataSet.getYMax()) {
                rightAxisMax = dataSet.getYMax();
            }

            if (rightAxisMin > dataSet.getYMin()) {
                rightAxisMin = dataSet.getYMin();
            }
        }
    }

    public void setRange(float minX, float ymin) {
        for (T set : dataSets) {
            set.calcMinMaxY(minX, ymin);
        }
        calcMinMax();
    }

    /**
     * Returns the minimum y-value for the specified axis.
     */
    public float getYMin(AxisDependency axis) {
        if (axis == AxisDependency.LEFT) {
            if (leftAxisMin == Float.MAX_VALUE) {
                return rightAxisMin;
            } else {
                return leftAxisMin;
            }
        } else {
            if (rightAxisMin == Float.MAX_VALUE) {
                return leftAxisMin;
            } else {
                return rightAxisMin;
            }
        }
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /**
     * Returns the maximum y-value for the specified axis.
     */
    public float getYMax(AxisDependency axis) {
        if (axis == AxisDependency.LEFT) {
            if (leftAxisMax == -Float.MAX_VALUE) {
                return rightAxisMax;
            } else {
                return leftAxisMax;
            }
        } else {
            if (rightAxisMax == -Float.MAX_VALUE) {
                return leftAxisMax;
            } else {
                return rightAxisMax;
            }
        }
    }


    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** the total number of dataSets this ChartData object represents */
    public int getDataSetCount() {
        if (dataSets == null)
            return 0;
        return dataSets.size();
    }

    /** Recalculates the minimum and maximum values. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /**
     * Return the first DataSet that uses the left-axis dependency.
     *
     * @param dataSets the list of datasets to check
     * @return the first left DataSet
     */
    public T getFirstLeftDataSet(List<T> dataSets) {
        for (T dataSet : dataSets) {
            if (dataSet.getAxisDependency() == AxisDependency.LEFT)
                return dataSet;
        }
        return null;
    }

    /**
     * Return the first DataSet that uses the right-axis dependency.
     *
     * @param dataSets the list of datasets to check
     * @return the first right DataSet
     */
    public T getFirstRightDataSet(List<T> dataSets) {
        for (T dataSet : dataSets) {
            if (dataSet.getAxisDependency() == AxisDependency.RIGHT)
                return dataSet;
        }
        return null;
    }

    /**
     * Returns the Entry the given Highlight object is targeting, or null if its DataSet index is out of range.
     */
    public Entry getEntryForHighlight(Highlight highlight) {

        if (highlight.getDataSetIndex() >= dataSets.size())
            return null;
        else {
            return dataSets.get(highlight.getDataSetIndex())
                    .getEntryForXY(highlight.getX(), highlight.getY());
        }
    }

    /**
     * Returns the DataSet specified by the given index in the DataSets array. Returns null if there is no such index.
     */
    public T getDataSetByIndex(int index) {
        if (dataSets == null || index < 0 || index >= dataSets.size())
            return null;
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * 返回所有DataSets entry的总数。
     */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Returns the DataSet object with the maximum number of entries or null if there are no DataSets.
     */
    public T getMaxEntryCountSet() {
        if (dataSets == null || dataSets.isEmpty()) return null;
        T dataSetMax = dataSets.get(0);
        for (T set : dataSets) {
            if (set.getEntryCount() > dataSetMax.getEntryCount()) {
                dataSetMax = set;
            }
        }
        return dataSetMax;
    }
}
