/*
 * Immutable holder of four animated text properties: fill colour, stroke colour, stroke width and
 * tracking. All four are set once, in the constructor.
 */
package unnamed;

/**
 * The animated colour, stroke, stroke width and tracking of text.
 */
public class TextProperties {
    public final FillColor color;
    public final FillColor stroke;
    public final AnimatableValue strokeWidth;
    public final AnimatableValue tracking;

    public TextProperties(FillColor color, FillColor stroke, AnimatableValue strokeWidth, AnimatableValue tracking) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
    }
}
