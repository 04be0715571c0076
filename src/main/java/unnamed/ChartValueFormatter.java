/*
 * Reduces each MPAndroidChart entry or value to one float and passes it to the abstract
 * formatValue, so a subclass implements only that method. The default picks the float per type: Y
 * for bar, line and radar entries, the size for bubbles, the high for candles, and the given value
 * for axis, bar-value and pie calls.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

public abstract class ChartValueFormatter {

    public ChartValueFormatter() {
    }

    public abstract String formatValue(float f);

    public String formatAxisValue(float value, YAxis2 axis) {
        return formatValue(value);
    }

    public String formatBarEntry(BarEntry barEntry) {
        return formatValue(barEntry.getY());
    }

    public String formatBarValue(float barValue, BarEntry barEntry) {
        return formatValue(barValue);
    }

    public String formatBubbleEntry(BubbleEntry bubbleEntry) {
        // Bubble labels show the bubble size, not its Y value.
        return formatValue(bubbleEntry.getSize());
    }

    public String formatCandleEntry(CandleEntry candleEntry) {
        // Only the high is shown; low, open and close are not used.
        return formatValue(candleEntry.getHigh());
    }

    public String formatEntry(Entry entry) {
        return formatValue(entry.getY());
    }

    public String formatPieEntry(float f, PieEntry pieEntry) {
        return formatValue(f);
    }

    public String formatRadarEntry(RadarEntry radarEntry) {
        return formatValue(radarEntry.getY());
    }
}
