// Stand-in for MPAndroidChart (not served): a bubble's entry, with its size.
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    public float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    /** The bubble's size. */
    public float getSize() {
        return size;
    }
}
