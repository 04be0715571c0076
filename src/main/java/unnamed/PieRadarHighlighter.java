/*
 * Holds the chart given at construction and a mutable highlight list that starts empty; subclasses
 * supply getClosestHighlight from an index and a touch pixel.
 */
package unnamed;

import com.github.mikephil.charting.charts.Chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the highlighters of round charts: the chart, the buffer of highlights at one index, and
 * the highlight nearest to a touch among the entries at an index.
 */
public abstract class PieRadarHighlighter<T extends Chart<?>> {
    public T chart;
    public List<Highlight> highlightBuffer = new ArrayList<>();

    public PieRadarHighlighter(T chart) {
        this.chart = chart;
    }

    /** The highlight at the entry index nearest to the touched pixel. */
    public abstract Highlight getClosestHighlight(int index, float x, float y);
}
