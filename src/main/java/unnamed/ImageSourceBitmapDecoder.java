/*
 * Decodes with the platform ImageDecoder, which needs API 28 or later. DownsampleHeaderListener
 * sets the size and config from the width, height and options, and the bitmap is then wrapped as a
 * resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Decodes a bitmap from an {@link ImageDecoder.Source}, sized and configured by the load's options
 * (see {@link DownsampleHeaderListener}).
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class ImageSourceBitmapDecoder {

    public final BitmapPool bitmapPool = new NullBitmapPool();

    public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DownsampleHeaderListener(width, height, options));
        // Every resource this decoder makes is given the same pool instance.
        return BitmapResourceFactory.obtain(bitmap, bitmapPool);
    }
}
