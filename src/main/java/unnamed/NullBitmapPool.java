/*
 * Pools nothing: get and getDirty both allocate a new bitmap on each call, and the memory
 * callbacks have nothing to free.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A bitmap pool that keeps nothing: every get makes a new bitmap, every put recycles it.
 */
public class NullBitmapPool implements BitmapPool {

    @Override
    public void clearMemory() {
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // put recycles the bitmap at once, so the caller must not draw or read it afterwards.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level) {
    }
}
