/*
 * Wraps a stream and counts the bytes read through it, throwing an IOException when the stream
 * ends before expectedLength bytes have arrived. Each read method passes its result through
 * countBytes, which adds non-negative counts and checks the shortfall only at end of stream;
 * reading past expectedLength is not reported.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;

    public int bytesRead;

    @NonNull
    public static InputStream wrap(@NonNull InputStream wrapped, long length) {
        return new LengthCheckingInputStream(wrapped, length);
    }

    public LengthCheckingInputStream(@NonNull InputStream wrapped, long length) {
        super(wrapped);
        expectedLength = length;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the inner stream's estimate; with 100
        // expected, 40 read and 10 available, it returns 60.
        int maxAvailable = (int) Math.max(expectedLength - bytesRead, in.available());
        return maxAvailable;
    }

    public final int countBytes(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else  if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength + ", but read: " + bytesRead);
        }
        return read;
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A byte read counts as 1, and end of stream maps to -1 so that countBytes runs its
        // shortfall check.
        countBytes(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return countBytes(super.read(buffer, byteOffset, byteCount));
    }
}
