package unnamed;

import com.github.mikephil.charting.charts.Chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the highlighters of round charts: the chart, the buffer of highlights at one index, and
 * the highlight nearest to a touch among the entries at an index.
 */
public abstract class h20<T extends Chart<?>> {
    public T oO0OO00O;
    public List<Highlight> oo0OOoo = new ArrayList<>();

    public h20(T chart) {
        this.oO0OO00O = chart;
    }

    /** The highlight at the entry index nearest to the touched pixel. */
    public abstract Highlight oo0OOoo(int index, float x, float y);
}
