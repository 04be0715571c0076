/*
 * Returns the bitmap for the info, or throws IOException when reading fails.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Decodes the image a decoding info names into a bitmap.
 */
public interface ImageDecoder2 {
    Bitmap decode(ImageDecodingInfo decodingInfo) throws IOException;
}
