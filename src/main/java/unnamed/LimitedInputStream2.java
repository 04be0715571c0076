/*
 * The limit field holds the bytes left before the cap, and Integer.MIN_VALUE means uncapped. Every
 * read and skip asks getAllowedBytes to clip its request, which returns -1 once the budget reaches
 * zero. Each then passes the count actually transferred to consume.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream that, after {@link #mark(int)}, returns at most the mark's read limit in bytes
 * until {@link #reset()} is called.
 */
public class LimitedInputStream2 extends FilterInputStream {
  public int limit = Integer.MIN_VALUE;

  public LimitedInputStream2(@NonNull InputStream in) {
    super(in);
  }

  @Override
  public int available() throws IOException {
    // The stream never reports more bytes available than the remaining budget.
    return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
  }

  @Override
  public synchronized void mark(int readlimit) {
    super.mark(readlimit);
    limit = readlimit;
  }

  @SuppressWarnings("ReassignedVariable")
  public final long getAllowedBytes(long length) {
    // Example: after mark(4) and reading 3 bytes, limit is 1. A read(buf, 0, 10) is clipped to 1,
    // which leaves limit at 0, and every later read returns -1 until reset.
    if (limit == 0) {
      return -1;
    } else if (limit != Integer.MIN_VALUE && length > limit) {
      length = limit;
    }

    return length;
  }

  public final void consume(long bytes) {
    // An end-of-stream result of -1 is not subtracted, since doing so would raise the budget.
    if (limit != Integer.MIN_VALUE && bytes != -1) {
      limit -= bytes;
    }
  }

  @Override
  public int read() throws IOException {
    if (getAllowedBytes(1) == -1) {
      return -1;
    }

    int result = super.read();
    consume(1);
    return result;
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    limit = Integer.MIN_VALUE;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    byteCount = getAllowedBytes(byteCount);
    if (byteCount == -1) {
      // Skip reports 0 rather than -1 when the budget is spent.
      return 0;
    }

    long skipped = super.skip(byteCount);
    consume(skipped);
    return skipped;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    byteCount = (int) getAllowedBytes(byteCount);
    if (byteCount == -1) {
      return -1;
    }

    int count = super.read(buffer, byteOffset, byteCount);
    consume(count);
    return count;
  }
}
