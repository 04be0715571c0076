/*
 * Builds the load callback that puts a finished bitmap into its ImageInfo unchanged, without
 * scaling or animation.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * The image loader's default displayer: the bitmap goes into its target as it is.
 */
public final class DisplayerFactory {

    /**
     * Each call returns a new callback instance.
     */
    public static BitmapLoadCallback defaultDisplayer() {
        return new BitmapLoadCallback() {
            @Override
            public void onLoadComplete(Bitmap bitmap, ImageInfo imageInfo, LoadedFrom loadedFrom) {
                // The source, loadedFrom, is not used. The bitmap goes through as it is, whether
                // it came from memory, disk or network.
                imageInfo.setImageBitmap(bitmap);
            }
        };
    }
}
