/*
 * Lends bitmaps from the shared BitmapPool to the decoder, and release puts each one back for
 * reuse.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Hands the WebP decoder the bitmaps its frames are drawn into, from the bitmap pool, and takes
 * them back.
 */
public final class FrameLoader {

    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public FrameLoader(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty doesn't erase the bitmap, so old pixels may remain until the decoder draws over
        // them.
        return bitmapPool.getDirty(width, height, config);
    }

    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }
}
