/*
 * put and getDirty move bitmaps into and out of the size-and-config strategy while currentSize
 * tracks the bytes held. Changes run under this instance's lock, and trimToSize evicts from the
 * strategy's end until the total fits.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

/**
 * Keeps mutable bitmaps for reuse, up to a total byte size, found by size and config; past the size
 * the least recently used go first.
 */
public class LruBitmapPool implements BitmapPool {

    public final BitmapPool2 strategy = new SizeConfigStrategy();
    public final long maxSize;
    public long currentSize;

    public LruBitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        int size = strategy.getSize(bitmap);
        // A recycled or immutable bitmap can't be reused, and one larger than the whole pool would
        // be evicted at once, so each of these is recycled instead. With maxSize at 8 MiB, a 10
        // MiB bitmap never enters.
        if (bitmap.isRecycled() || !bitmap.isMutable() || size > maxSize) {
            bitmap.recycle();
            return;
        }
        strategy.put(bitmap);
        currentSize += size;
        // Trimming after adding means a put can evict older bitmaps: at 9 of 10 MiB, adding 3 MiB
        // evicts until 10 MiB or less remain.
        trimToSize(maxSize);
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap result = getDirty(width, height, config);
        // A reused bitmap still holds its earlier pixels, so get clears them, while getDirty
        // leaves them.
        result.eraseColor(Color.TRANSPARENT);
        return result;
    }

    @NonNull
    @Override
    public synchronized Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap.Config wanted = config != null ? config : Bitmap.Config.ARGB_8888;
        Bitmap result = strategy.getBitmap(width, height, wanted);
        if (result == null) {
            // A miss allocates a new bitmap, which is not counted in currentSize.
            return Bitmap.createBitmap(width, height, wanted);
        }
        currentSize -= strategy.getSize(result);
        return result;
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        // BACKGROUND and higher empties the pool. From UI_HIDDEN up to BACKGROUND, the pool is cut
        // to half the maximum.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimToSize(maxSize / 2);
        }
    }

    public synchronized void trimToSize(long size) {
        while (currentSize > size) {
            Bitmap removed = strategy.removeLast();
            if (removed == null) {
                // The strategy ran out while the count still exceeded the target, so the count is
                // reset to match an empty pool.
                currentSize = 0;
                return;
            }
            currentSize -= strategy.getSize(removed);
            removed.recycle();
        }
    }
}
