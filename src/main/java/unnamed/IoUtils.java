/*
 * Copies streams in 32 KB chunks and reports progress to an optional listener that can stop the
 * copy; also closes streams and drops any IOException from the close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the image loader.
 */
public final class IoUtils {

    /** Told of the bytes copied so far; returns false to stop the copy. */
    public interface ProgressListener {
        boolean onBytesCopied(int current, int total);
    }

    /** Copies the stream; false when the listener stopped it. */
    public static boolean copyStream(InputStream is, OutputStream os, ProgressListener listener) throws IOException {
        // available() only estimates the bytes left, so total can be 0 or end up below current.
        int total = is.available();
        int current = 0;
        byte[] buffer = new byte[32 * 1024];
        int count;
        while ((count = is.read(buffer)) != -1) {
            os.write(buffer, 0, count);
            current += count;
            // A stop returns at once and skips the flush, leaving in os whatever was already
            // written.
            if (listener != null && !listener.onBytesCopied(current, total)) return false;
        }
        os.flush();
        return true;
    }

    public static void closeSilently(Closeable closeable) {
        // A null closeable is skipped.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
