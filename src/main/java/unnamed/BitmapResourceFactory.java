/*
 * Wraps a non-null Bitmap as a Resource tied to a BitmapPool; obtain returns null for a null
 * bitmap instead of wrapping it. Its size is the bitmap's allocation in bytes. recycle returns the
 * bitmap to the pool rather than freeing it, so get must not be used after recycle.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A decoded bitmap as a resource; recycling it hands the bitmap back to its pool.
 */
public final class BitmapResourceFactory implements Resource<Bitmap> {

    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResourceFactory(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    public static BitmapResourceFactory obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResourceFactory(bitmap, bitmapPool);
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // The allocation size, which can exceed the bytes of the visible pixels when a larger
        // bitmap was reused.
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }
}
