// Stand-in for MPAndroidChart (not served; its callers use obfuscated member names): a line drawn across a chart at a limit value.
package com.github.mikephil.charting.components;

public class LimitLine {
    public final float limit;

    public LimitLine(float limit) {
        this.limit = limit;
    }
}
