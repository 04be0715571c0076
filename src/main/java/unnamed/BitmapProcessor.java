/*
 * A one-method hook that takes a bitmap and returns the bitmap to use in its place.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Changes a loaded bitmap before it is cached or shown.
 */
public interface BitmapProcessor {
    Bitmap process(Bitmap bitmap);
}
