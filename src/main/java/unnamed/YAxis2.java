/*
 * Stores a chart y axis's look and scale: colors, widths, dash effects, label settings, limit
 * lines, and the computed minimum, maximum and range. calculate turns data bounds into the axis
 * range, honoring any custom minimum or maximum. getValueFormatter, getFormattedLabel and
 * getLongestLabel turn the entries array into label text. The label count is clamped to 2..25, and
 * setting it clears the force flag.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class YAxis2 extends AxisBase {
    public int axisLineColor = Color.GRAY;
    public float lineWidth = 1.0F;
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1.0F;
    /**
     * Axis values to label. This starts empty, and getFormattedLabel returns an empty string for
     * any index outside it.
     */
    public float[] entries = new float[0];
    public float[] centeredEntries = new float[0];
    public int labelCount = 6;
    public float granularity = 1.0F;
    public boolean granularityEnabled = false;
    public boolean forceLabels = false;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public boolean centerAxisLabels = false;
    public DashPathEffect gridDashPathEffect = null;
    public DashPathEffect axisDashPathEffect = null;
    public boolean customMaxEnabled = false;
    public boolean drawZeroLine = true;
    public float spaceMin = 0.0F;
    public float spaceMax = 0.0F;
    public boolean customAxisMin = false;
    public boolean customAxisMax = false;
    public float axisMaximum = 0.0F;
    public float axisMinimum = 0.0F;
    public float axisRange = 0.0F;
    public ChartValueFormatter valueFormatter;
    public List<LimitLine> limitLines = new ArrayList();
    /**
     * Decimal digits for the default formatter; getValueFormatter rebuilds that formatter whenever
     * this value changes.
     */
    public int decimals;
    public int entryCount;

    public boolean isCenterAxisLabelsEnabled() {
        // Centering is reported only when there is at least one entry, even if centerAxisLabels is
        // set.
        return centerAxisLabels && entryCount > 0;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Example: data from 10 to 20 with spaceMin 2, spaceMax 3 and no custom bounds gives 8..23,
     * range 15. After setAxisMinimum(0), the same data gives 0..23.
     */
    public void calculate(float dataMin, float dataMax) {
        float min;
        if (customAxisMin) {
            min = axisMinimum;
        } else {
            min = dataMin - spaceMin;
        }

        float max;
        if (customAxisMax) {
            max = axisMaximum;
        } else {
            max = dataMax + spaceMax;
        }

        // keep the range from being zero
        if (Math.abs(max - min) == 0.0F) {
            // Example: dataMin and dataMax both 5 with no spacing give 4..6, range 2.
            max = max + 1.0F;
            min = min - 1.0F;
        }

        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public boolean isCustomMaxEnabled() {
        return customMaxEnabled;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public DashPathEffect getAxisDashPathEffect() {
        return axisDashPathEffect;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setAxisMinimum(float value) {
        customAxisMin = true;
        axisMinimum = value;
        // The range is taken against whatever axisMaximum holds now. The next calculate call
        // recomputes both bounds and keeps this minimum.
        axisRange = Math.abs(axisMaximum - value);
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public YAxis2() {
        // Sizes are given in dp and converted to pixels once, here.
        textSize = ChartUtils.convertDpToPixel(10.0F);
        xOffset = ChartUtils.convertDpToPixel(5.0F);
        yOffset = ChartUtils.convertDpToPixel(5.0F);
    }

    public int getLabelCount() {
        return labelCount;

    }


    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public void setLabelCountForce(int count, boolean force) {
        // setLabelCount clears forceLabels, so the flag must be assigned after it.
        setLabelCount(count);
        forceLabels = force;
    }

    public String getFormattedLabel(int index) {
        // Out-of-range indices, including negative ones, give an empty string rather than
        // throwing.
        return index >= 0 && index < entries.length ? getValueFormatter().formatAxisValue(entries[index], this) : "";
    }

    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(ChartValueFormatter formatter) {
        if (formatter == null) {
            // Passing null restores a default formatter that uses the current decimals.
            valueFormatter = new DefaultAxisValueFormatter(decimals);
        } else {
            valueFormatter = formatter;
        }

    }

    public String getLongestLabel() {
        String longestLabel = "";
        // Keeps the first label of the greatest length; an empty entries array yields an empty
        // string.
        for(int i=0;i<entries.length;i++){
            String formattedLabel =  getFormattedLabel(i);
            if(formattedLabel!=null){
                if(longestLabel.length()<formattedLabel.length()){
                    longestLabel = formattedLabel;
                }
            }
        }
        return longestLabel;
    }

    public ChartValueFormatter getValueFormatter() {
        ChartValueFormatter valueFormatter = this.valueFormatter;
        // Replaces a missing formatter, or a default one whose digit count no longer matches
        // decimals, while a custom formatter is kept. Example: with decimals 2 and a default
        // formatter set to 1, a new default formatter with 2 digits is created.
        if (valueFormatter == null || (valueFormatter instanceof DefaultAxisValueFormatter) && ((DefaultAxisValueFormatter) valueFormatter).getDecimalDigits() != decimals) {
            this.valueFormatter = new DefaultAxisValueFormatter(decimals);
        }
        return this.valueFormatter;
    }

    public void setLabelCount(int count) {
        // Clamped to 2..25, so 30 becomes 25 and 1 becomes 2; forceLabels is also reset.
        if (count > 25) {
            count = 25;
        }

        if (count < 2) {
            count = 2;
        }

        labelCount = count;
        forceLabels = false;
    }
}
