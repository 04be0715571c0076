/*
 * Adds line-chart settings to EntryDataSet2: line width, dash effect, and whether lines are dashed
 * and circles drawn.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetStyle<T extends Entry> extends EntryDataSet2<T> {
    float getLineWidth2();

    DashPathEffect getDashPathEffect2();

    boolean isDashedLine();

    boolean isDrawCircles();
}
