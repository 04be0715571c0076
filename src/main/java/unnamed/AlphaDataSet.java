/*
 * Holds IBarDataSet entries in a ChartEntryDataSet, plus a public alpha value that starts at 0.85
 * and has a getter and setter.
 */
package unnamed;

public class AlphaDataSet extends ChartEntryDataSet<IBarDataSet> {

    public float alpha = 0.85f;

    public AlphaDataSet() {
    }

    public AlphaDataSet(IBarDataSet... entries) {
        super(entries);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
