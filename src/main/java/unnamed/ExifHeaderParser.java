/*
 * Parses the stream with ExifInterface and returns the value of its orientation tag. An absent or
 * undefined tag becomes UNKNOWN_ORIENTATION, so callers see a single value for "no orientation".
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image's orientation from its EXIF data; unknown when the data tells none.
 */
public final class ExifHeaderParser implements ImageHeaderParser {

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
        int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        return orientation == ExifInterface.ORIENTATION_UNDEFINED ? UNKNOWN_ORIENTATION : orientation;
    }
}
