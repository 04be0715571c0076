// Stand-in for MPAndroidChart (not served): a bar chart, a chart of bar data.
package com.github.mikephil.charting.charts;

import unnamed.AlphaDataSet;

public class BarChart extends Chart<AlphaDataSet> {
}
