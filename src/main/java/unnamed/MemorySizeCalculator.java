/*
 * Works out three byte budgets once, in the constructor, from the activity manager's memory class
 * and low-RAM flag and the display's pixel count. The getters only return them.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * The sizes of the image loader's memory cache, bitmap pool and array pool: two screens of pixels
 * for the cache, four for the pool (one from Android O on, where bitmaps live outside the heap),
 * all within 40% of the app's memory class (33% on a low-RAM device).
 */
public final class MemorySizeCalculator {

    public static final int BYTES_PER_ARGB_8888_PIXEL = 4;
    public static final int ARRAY_POOL_SIZE_BYTES = 4 * 1024 * 1024;

    public final int bitmapPoolSize;
    public final int memoryCacheSize;
    public final int arrayPoolSize;

    public MemorySizeCalculator(MemorySizeBuilder builder) {
        ActivityManager activityManager = (ActivityManager) builder.context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowRam = activityManager.isLowRamDevice();
        // A low-RAM device halves the array pool to 2 MiB.
        arrayPoolSize = lowRam ? ARRAY_POOL_SIZE_BYTES / 2 : ARRAY_POOL_SIZE_BYTES;
        // The memory class is in MiB, so 256 on a normal device gives about 107.4 million bytes
        // here.
        int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * (lowRam ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = builder.context.getResources().getDisplayMetrics();
        // One full screen of ARGB_8888 pixels: 1080 × 2400 × 4 = 10368000 bytes.
        int screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * BYTES_PER_ARGB_8888_PIXEL;
        float bitmapPoolScreens = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 1 : 4;
        float memoryCacheScreens = 2;
        // The array pool is taken off the top before the other two budgets are split.
        int availableSize = maxSize - arrayPoolSize;
        float screens = bitmapPoolScreens + memoryCacheScreens;
        // When the screens don't fit, the room is split in proportion. A 64 MiB low-RAM device
        // before O has about 20.0 million bytes but would need 62208000 for 6 screens, so the pool
        // gets about 13.4 million and the cache about 6.7 million.
        if (screenSize * screens > availableSize) {
            float part = availableSize / screens;
            bitmapPoolSize = Math.round(part * bitmapPoolScreens);
            memoryCacheSize = Math.round(part * memoryCacheScreens);
        } else {
            // Otherwise each gets whole screens: on O and later with a 1080 × 2400 screen,
            // 10368000 bytes go to the pool and 20736000 to the cache.
            bitmapPoolSize = Math.round(screenSize * bitmapPoolScreens);
            memoryCacheSize = Math.round(screenSize * memoryCacheScreens);
        }
    }

    public int getBitmapPoolSize() {
        return bitmapPoolSize;
    }

    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    public int getArrayPoolSizeInBytes() {
        return arrayPoolSize;
    }

    public static final class MemorySizeBuilder {
        public final Context context;

        public MemorySizeBuilder(Context context) {
            this.context = context;
        }

        public MemorySizeCalculator build() {
            return new MemorySizeCalculator(this);
        }
    }
}
