package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Told when an image loaded by {@link ImageLoadHelper} is ready.
 */
public interface ImageLoadCallback {
    void onResourceReady(Drawable resource);
}
