/*
 * Declares a factory that turns an x, y float pair into a Highlight.
 */
package unnamed;

public interface PointFactory {
    Highlight createPoint(float x, float y);
}
