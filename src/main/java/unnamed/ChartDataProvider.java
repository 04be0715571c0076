/*
 * Gives renderers and highlighters the chart's data and, for each y axis side, the transformer
 * that maps values to pixels.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

/**
 * A chart that provides its data to renderers and highlighters, and the transformer of each of its
 * y axes.
 */
public interface ChartDataProvider {
    ChartData getData();

    Transformer getTransformer(YAxis.AxisDependency axis);
}
