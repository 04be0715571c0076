package unnamed;

public class AlphaDataSet extends k10<s20> {

    public float alpha = 0.85f;

    public AlphaDataSet() {
    }

    public AlphaDataSet(s20... entries) {
        super(entries);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
