/*
 * The storage strategy of a bitmap pool: put files a bitmap, getBitmap finds one by size and
 * config, removeLast gives up a bitmap to evict, and the describe methods render bitmaps and keys
 * as text.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * How a bitmap pool keeps its bitmaps: by what key they are put and found, and which goes first.
 */
public interface BitmapPool2 {
    void put(Bitmap bitmap);

    @Nullable
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    @Nullable
    Bitmap removeLast();

    String describeBitmap(Bitmap bitmap);

    String describeKey(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
