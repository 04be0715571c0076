/*
 * Two static helpers: one drains a stream into a byte array, the other picks a power-of-two sample
 * size.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the WebP decoder: a stream's bytes and the sample size for a target size.
 */
public final class DecodeUtils {

    /** All the stream's bytes, or null when it can't be read. */
    @Nullable
    public static byte[] readBytes(InputStream is) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] buffer = new byte[16 * 1024];
        try {
            int count;
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // A read failure drops the bytes read so far, and the stream is not closed here, on
            // success or failure.
            return null;
        }
        return out.toByteArray();
    }

    /** The largest power of two that keeps both sides at least the target's, and at least one. */
    public static int getSampleSize(int srcWidth, int srcHeight, int targetWidth, int targetHeight) {
        if (targetWidth <= 0 || targetHeight <= 0) {
            return 1;
        }
        int exactSampleSize = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
        // Example: 1000x800 down to 300x300 gives min(3, 2)=2, which stays 2, while 4000x3000 down
        // to 500x500 gives min(8, 6)=6, which rounds down to 4. A source smaller than the target
        // gives 0, and the method returns 1.
        return Math.max(1, exactSampleSize == 0 ? 1 : Integer.highestOneBit(exactSampleSize));
    }
}
