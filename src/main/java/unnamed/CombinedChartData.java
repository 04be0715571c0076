package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object that wraps the line, bar, scatter, candle and bubble data of a combined chart.
 */
@SuppressWarnings("unused")
public class CombinedChartData extends k10<t20<? extends Entry>> {

    public s10 lineData;
    public i10 barData;
    public v10 scatterData;
    public p10 candleData;
    public o10 bubbleData;


    public CombinedChartData() {
        super();
    }

    public s10 getLineData() {
        return lineData;
    }

    public i10 getBarData() {
        return barData;
    }

    public v10 getScatterData() {
        return scatterData;
    }

    public p10 getCandleData() {
        return candleData;
    }

    public o10 getBubbleData() {
        return bubbleData;
    }

    @Override
    public void oo0OOoo() {
        if (OOO00OO == null) {
            OOO00OO = new ArrayList<t20<? extends Entry>>();
        } else {
            OOO00OO.clear();
        }

        oO0OO00O = -Float.MAX_VALUE;
        oo0OOoo = Float.MAX_VALUE;
        oOO0o0o = -Float.MAX_VALUE;
        oo0Oo0oo = Float.MAX_VALUE;
        OooOoo = -Float.MAX_VALUE;
        oOO0OO0O = Float.MAX_VALUE;
        o0O0o00o = -Float.MAX_VALUE;
        oo00O000 = Float.MAX_VALUE;

        List<k10> allData = getAllData();

        for (k10 data : allData) {
            data.oo0OOoo();

            List<t20<? extends Entry>> sets = data.o0O0o00o();
            OOO00OO.addAll(sets);

            if (data.o0oOOoOo() > oO0OO00O)
                oO0OO00O = data.o0oOOoOo();

            if (data.OOO000() < oo0OOoo)
                oo0OOoo = data.OOO000();

            if (data.oOo00oo() > oOO0o0o)
                oOO0o0o = data.oOo00oo();

            if (data.ooO0oo0O() < oo0Oo0oo)
                oo0Oo0oo = data.ooO0oo0O();

            if (data.OooOoo > OooOoo)
                OooOoo = data.OooOoo;

            if (data.oOO0OO0O < oOO0OO0O)
                oOO0OO0O = data.oOO0OO0O;

            if (data.o0O0o00o > o0O0o00o)
                o0O0o00o = data.o0O0o00o;

            if (data.oo00O000 < oo00O000)
                oo00O000 = data.oo00O000;
        }
    }

    /**
     * Returns the Entry object displayed at the touched position of the chart
     */
    @Override
    public Entry OOO00OO(d20 highlight) {
        if (highlight.oOO0o0o() >= getAllData().size())
            return null;

        k10 data = getDataByIndex(highlight.oOO0o0o());

        if (highlight.oo0Oo0oo() >= data.oOO0OO0O())
            return null;

        // The value of the highlighted entry could be NaN - if we are not interested in highlighting a specific value.
        List<? extends Entry> entries = data.OooOoo(highlight.oo0Oo0oo()).o00oooo(highlight.oo00O000());

        for (Entry entry : entries)
            if (entry.oOO0o0o() == highlight.ooO0oO0o() || Float.isNaN(highlight.ooO0oO0o()))
                return entry;

        return null;
    }

    public k10 getDataByIndex(int index) {
        return getAllData().get(index);
    }

    public t20<? extends Entry> getDataSetForHighlight(d20 highlight) {
        if (highlight.oOO0o0o() >= getAllData().size())
            return null;

        k10 data = getDataByIndex(highlight.oOO0o0o());

        if (highlight.oo0Oo0oo() >= data.oOO0OO0O())
            return null;

        return (t20<? extends Entry>) data.o0O0o00o().get(highlight.oo0Oo0oo());
    }

    /**
     * Returns a list of all data objects this combined data contains
     */
    public List<k10> getAllData() {
        List<k10> data = new ArrayList<k10>();

        if (lineData != null)
            data.add(lineData);
        if (barData != null)
            data.add(barData);
        if (scatterData != null)
            data.add(scatterData);
        if (candleData != null)
            data.add(candleData);
        if (bubbleData != null)
            data.add(bubbleData);

        return data;
    }

    @Override
    public void o000o0Oo() {
        if (lineData != null)
            lineData.o000o0Oo();
        if (barData != null)
            barData.o000o0Oo();
        if (candleData != null)
            candleData.o000o0Oo();
        if (scatterData != null)
            scatterData.o000o0Oo();
        if (bubbleData != null)
            bubbleData.o000o0Oo();
        oo0OOoo();
    }

}
