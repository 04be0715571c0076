package unnamed;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarHighlighter extends h20 <RadarChart>{

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    public List<d20> getHighlights(int xIndex) {

        oo0OOoo.clear();

        float phaseX = oO0OO00O.getAnimator().oO0OO00O();
        float phaseY = oO0OO00O.getAnimator().oo0OOoo();

        float sliceangle = oO0OO00O.getSliceAngle();
        float factor = oO0OO00O.getFactor();

        k40 pOut = k40.oOO0o0o(0f, 0f);

        for (int i = 0; i < oO0OO00O.getData().oOO0OO0O(); i++) {

            u10 rdata = (u10) oO0OO00O
                    .getData();

            w20 set = rdata.OooOoo(i);

            n10 e = set.OOO000(xIndex);
            float y = (e.oOO0o0o() - oO0OO00O.getYChartMin());
            o40.o0Oo0o0o(oO0OO00O.getCenterOffsets(), y
                    * factor * phaseY, sliceangle * xIndex * phaseX + oO0OO00O.getRotationAngle(),
                    pOut);
            float xPos = pOut.OooOoo;
            float yPos = pOut.oOO0OO0O;

            oo0OOoo.add(new d20(xIndex, e.oOO0o0o(), xPos,
                    yPos, i, set.o0OO0ooO()));
        }

        return oo0OOoo;
    }

    @Override
    public d20 oo0OOoo(int xIndex, float x, float y) {

        List<d20> closest = getHighlights(xIndex);

        float distance = Float.MAX_VALUE;
        d20 closestHighlight = null;

        float centerY = oO0OO00O.oOooo0O0(x, y)
                / oO0OO00O.getFactor();

        for (int i = 0; i < closest.size(); i++) {

            d20 h = closest.get(i);

            float cdistance = Math.abs(h.ooO0oO0o() - centerY);

            if (cdistance < distance) {
                closestHighlight = h;
                distance = cdistance;
            }
        }

        return closestHighlight;
    }
}
