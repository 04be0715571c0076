// Stand-in for Glide's ImageHeaderParser (com.bumptech.glide.load): reads an image's EXIF orientation
// from its header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ArrayPool;

/**
 * Only the stream orientation read is declared here; Glide's ImageHeaderParser also reads the
 * image type and also takes ByteBuffers.
 */
public interface ImageHeaderParser {
    /** The orientation when the header tells none. */
    int UNKNOWN_ORIENTATION = -1;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
