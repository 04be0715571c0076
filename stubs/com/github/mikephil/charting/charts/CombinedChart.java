// Stand-in for MPAndroidChart (not served): a chart of several kinds of data drawn in a given order, with a transformer for each y axis.
package com.github.mikephil.charting.charts;

import com.github.mikephil.charting.components.YAxis;

import unnamed.AlphaDataSet;
import unnamed.CombinedChartData;
import unnamed.CombinedChartProvider;
import unnamed.LineData;
import unnamed.Transformer;
import unnamed.BubbleData;
import unnamed.CandleData;
import unnamed.ScatterData;

public class CombinedChart extends Chart<CombinedChartData> implements CombinedChartProvider {
    public enum DrawOrder {
        BAR,
        BUBBLE,
        LINE,
        CANDLE,
        SCATTER
    }

    public DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    public final Transformer leftAxisTransformer = new Transformer(viewPortHandler);
    public final Transformer rightAxisTransformer = new Transformer(viewPortHandler);
    public boolean drawBarShadow = false;
    public boolean drawValueAboveBar = true;
    public boolean highlightFullBar = false;

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    @Override
    public CombinedChartData getCombinedData() {
        return data;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    @Override
    public AlphaDataSet getBarData() {
        return data == null ? null : data.getBarData();
    }

    @Override
    public LineData getLineData() {
        return data == null ? null : data.getLineData();
    }

    @Override
    public ScatterData getScatterData() {
        return data == null ? null : data.getScatterData();
    }

    @Override
    public CandleData getCandleData() {
        return data == null ? null : data.getCandleData();
    }

    @Override
    public BubbleData getBubbleData() {
        return data == null ? null : data.getBubbleData();
    }

    /** Whether a shadow is drawn behind each bar. */
    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /** Whether bar values are drawn above the bars rather than inside them. */
    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    /** Whether a touch highlights the whole stacked bar rather than one of its values. */
    @Override
    public boolean isHighlightFullBarEnabled() {
        return highlightFullBar;
    }
}
