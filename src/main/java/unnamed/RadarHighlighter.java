package unnamed;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class RadarHighlighter extends h20 <RadarChart>{

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    public List<Highlight> getHighlights(int xIndex) {

        oo0OOoo.clear();

        float phaseX = oO0OO00O.getAnimator().getScaleX();
        float phaseY = oO0OO00O.getAnimator().getScaleY();

        float sliceangle = oO0OO00O.getSliceAngle();
        float factor = oO0OO00O.getFactor();

        PooledPointF pOut = PooledPointF.obtain(0f, 0f);

        for (int i = 0; i < oO0OO00O.getData().getDataSetCount(); i++) {

            RadarData rdata = (RadarData) oO0OO00O
                    .getData();

            IRadarDataSet set = rdata.getDataSetByIndex(i);

            Entry e = set.getEntryForIndex(xIndex);
            float y = (e.oOO0o0o() - oO0OO00O.getYChartMin());
            ChartUtils.calculatePosition(oO0OO00O.getCenterOffsets(), y
                    * factor * phaseY, sliceangle * xIndex * phaseX + oO0OO00O.getRotationAngle(),
                    pOut);
            float xPos = pOut.x;
            float yPos = pOut.y;

            oo0OOoo.add(new Highlight(xIndex, e.oOO0o0o(), xPos,
                    yPos, i, set.getAxisDependency()));
        }

        return oo0OOoo;
    }

    @Override
    public Highlight oo0OOoo(int xIndex, float x, float y) {

        List<Highlight> closest = getHighlights(xIndex);

        float distance = Float.MAX_VALUE;
        Highlight closestHighlight = null;

        float centerY = oO0OO00O.oOooo0O0(x, y)
                / oO0OO00O.getFactor();

        for (int i = 0; i < closest.size(); i++) {

            Highlight h = closest.get(i);

            float cdistance = Math.abs(h.getY() - centerY);

            if (cdistance < distance) {
                closestHighlight = h;
                distance = cdistance;
            }
        }

        return closestHighlight;
    }
}
