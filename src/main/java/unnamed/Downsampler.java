/*
 * Decodes in two passes: first it reads only the image's dimensions, then it decodes with the
 * largest power-of-two sample size that keeps both sides at least the requested size. The options
 * are keys that a caller can set on a decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes a bitmap from encoded bytes, sampled down while it stays at least the requested size; the
 * options a decode reads. */
public final class Downsampler {

    /**
     * Defaults to DecodeFormat.DEFAULT when not set.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.ofValue("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat", DecodeFormat.DEFAULT);

    /**
     * Has no default value.
     */
    public static final Option<PreferredColorSpace> PREFERRED_COLOR_SPACE =
            Option.ofKey("com.bumptech.glide.load.resource.bitmap.Downsampler.PreferredColorSpace");

    /**
     * Defaults to false.
     */
    public static final Option<Boolean> ALLOW_HARDWARE_CONFIG =
            Option.ofValue("com.bumptech.glide.load.resource.bitmap.Downsampler.AllowHardwareDecode", false);

    /**
     * Accepts every buffer. An undecodable one only fails later, in decode.
     */
    public boolean handles(@NonNull ByteBuffer source) {
        return true;
    }

    @NonNull
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options)
            throws IOException {
        // Copies the remaining bytes through a duplicate, so the source buffer's position is left
        // unchanged.
        byte[] bytes = new byte[source.remaining()];
        source.duplicate().get(bytes);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Fills only outWidth and outHeight. No pixels are allocated.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // A non-positive width or height skips sampling and decodes at full size.
        if (width > 0 && height > 0) {
            // For 4000x3000 requested at 900x700: 2000x1500 fits, then 1000x750 fits, then 500 is
            // below 900, so the sample size ends at 4.
            while (bounds.outWidth / (decode.inSampleSize * 2) >= width
                    && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
                decode.inSampleSize *= 2;
            }
        }
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        // A bitmap that fails to decode comes back null, so the failure is raised here as
        // IOException.
        if (bitmap == null) {
            throw new IOException("Unable to decode image");
        }
        return new Resource<Bitmap>() {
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
                // The size is computed by MainThread2.getBitmapSize from the decoded bitmap.
                return MainThread2.getBitmapSize(bitmap);
            }

            @Override
            public void recycle() {
                // Frees the bitmap's pixels. The resource must not be read after this.
                bitmap.recycle();
            }
        };
    }
}
