/*
 * Maps a touch on a radar chart to data points. getHighlights builds one Highlight per data set at
 * a given x index, placing each at the screen spot its value occupies under the current animation
 * phases. getClosestHighlight then picks the highlight whose y value is nearest to the touch's
 * distance from the center.
 */
package unnamed;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class RadarHighlighter extends PieRadarHighlighter <RadarChart>{

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    public List<Highlight> getHighlights(int xIndex) {

        // The returned list is this shared buffer, so each call clears and refills the list handed
        // out by the previous call.
        highlightBuffer.clear();

        float phaseX = chart.getAnimator().getScaleX();
        float phaseY = chart.getAnimator().getScaleY();

        float sliceangle = chart.getSliceAngle();
        float factor = chart.getFactor();

        PooledPointF pOut = PooledPointF.obtain(0f, 0f);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            RadarData rdata = chart
                    .getData();

            IRadarDataSet set = rdata.getDataSetByIndex(i);

            Entry e = set.getEntryForIndex(xIndex);
            // Height above the chart minimum, scaled by factor and phaseY, gives the radius, so a
            // value equal to getYChartMin sits at the center; the angle grows by sliceangle per x
            // index and is offset by the rotation.
            float y = (e.getY() - chart.getYChartMin());
            ChartUtils.calculatePosition(chart.getCenterOffsets(), y
                    * factor * phaseY, sliceangle * xIndex * phaseX + chart.getRotationAngle(),
                    pOut);
            float xPos = pOut.x;
            float yPos = pOut.y;

            highlightBuffer.add(new Highlight(xIndex, e.getY(), xPos,
                    yPos, i, set.getAxisDependency()));
        }

        return highlightBuffer;
    }

    @Override
    public Highlight getClosestHighlight(int xIndex, float x, float y) {

        List<Highlight> closest = getHighlights(xIndex);

        float distance = Float.MAX_VALUE;
        Highlight closestHighlight = null;

        // Dividing the touch's pixel distance from the center by factor turns it back into value
        // units so it can be compared with each highlight's y.
        float centerY = chart.distanceToCenter(x, y)
                / chart.getFactor();

        for (int i = 0; i < closest.size(); i++) {

            Highlight h = closest.get(i);

            float cdistance = Math.abs(h.getY() - centerY);

            // Strict less-than keeps the earliest data set on ties; null comes back only when
            // there are no data sets.
            if (cdistance < distance) {
                closestHighlight = h;
                distance = cdistance;
            }
        }

        return closestHighlight;
    }
}
