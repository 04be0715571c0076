/*
 * Public fields with getters that return them unchanged; subclasses and renderers set the fields
 * directly.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * What every chart component has: whether it is shown, its text's size, typeface and colour, and
 * its offsets from where it is placed.
 */
public abstract class AxisBase {
    /**
     * Defaults are shown, black text, size and offsets of 0, and a null typeface until one is set.
     */
    public boolean enabled = true;
    public float textSize;
    public float xOffset;
    public float yOffset;
    public Typeface typeface;
    public int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getTextColor() {
        return textColor;
    }
}
