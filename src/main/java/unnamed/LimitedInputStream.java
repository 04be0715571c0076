/*
 * Every read, skip, mark, reset and close call goes unchanged to the wrapped stream; only
 * available() differs. The reported count is not enforced on reads and does not shrink as bytes
 * are consumed, so available() returns the same number before and after reading.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an InputStream; {@link #available()} returns the length given by the caller.
 */
public class LimitedInputStream extends InputStream {

    public final InputStream inputStream;
    /**
     * Stored as given without any check; available() reports it even when it is negative or larger
     * than the data the wrapped stream actually holds.
     */
    public final int limit;

    public LimitedInputStream(final InputStream inputStream, final int length) {
        this.inputStream = inputStream;
        this.limit = length;
    }

    @Override
    public int available() {
        return limit;
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }

    @Override
    public void mark(final int readlimit) {
        inputStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return inputStream.read();
    }

    @Override
    public void reset() throws IOException {
        inputStream.reset();
    }

    @Override
    public long skip(final long count) throws IOException {
        return inputStream.skip(count);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return inputStream.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return inputStream.read(b, off, len);
    }

}
