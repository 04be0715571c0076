/*
 * Each constant is created with new, so it is a distinct object, and an equal value made elsewhere
 * is not identical to it.
 */
package unnamed;

import android.graphics.PointF;

/**
 * The animated properties a value callback can be added for; each is told apart by identity.
 */
public interface LottieProperty {
    PointF ELLIPSE_SIZE = new PointF();
    PointF POSITION = new PointF();
    Float COPIES = new Float(4f);
    Float OFFSET = new Float(5f);
}
