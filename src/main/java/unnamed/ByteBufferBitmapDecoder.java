/*
 * Adapts a Downsampler to the ResourceDecoder contract for ByteBuffer sources, forwarding both
 * checks and decodes to it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes {@link Bitmap}s from {@link ByteBuffer}s through a {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final Downsampler downsampler;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    // The options are ignored here; only the buffer is checked.
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
      throws IOException {
    // Requested width, height and options pass through unchanged.
    return downsampler.decode(source, width, height, options);
  }
}
