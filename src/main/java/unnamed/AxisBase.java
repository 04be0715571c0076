package unnamed;

/**
 * What every chart component has: its text size and its offsets from where it is placed.
 */
public abstract class AxisBase {
    public float textSize;
    public float xOffset;
    public float yOffset;
}
