/*
 * Serves the prepared header first, then the wrapped stream's bytes. The first read past the
 * header drops the source's first two bytes, its own start marker, so the output has only one.
 * position counts header bytes served, and moving it one past the end once the skip has run keeps
 * the skip to a single time.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A JPEG stream with an EXIF segment that gives the image's orientation put right after its start
 * marker, so a decoder reading the stream sees the orientation.
 */
public final class OrientationStream extends FilterInputStream {

    /** Start marker and an APP1 "Exif" segment: a big-endian TIFF header and one IFD entry, orientation (0x0112), a SHORT. */
    public static final byte[] EXIF_SEGMENT = {
            (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0x00, 0x22,
            'E', 'x', 'i', 'f', 0x00, 0x00,
            'M', 'M', 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
            0x00, 0x01,
            0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00};
    /** Where the orientation's value goes in {@link #EXIF_SEGMENT}. */
    public static final int ORIENTATION_POSITION = 31;

    public final byte[] header;
    public int position;

    public OrientationStream(InputStream in, int orientation) {
        super(in);
        // Each stream gets its own copy, so writing the orientation byte leaves the shared table
        // untouched; only the low 8 bits of orientation are kept.
        header = EXIF_SEGMENT.clone();
        header[ORIENTATION_POSITION] = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        if (position < header.length) {
            return header[position++] & 0xFF;
        }
        skipStartMarker();
        return super.read();
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        if (position < header.length) {
            // A read that reaches the header's end returns short rather than filling from the
            // source: a 16-byte read with 6 header bytes left returns 6.
            int count = Math.min(length, header.length - position);
            System.arraycopy(header, position, buffer, offset, count);
            position += count;
            return count;
        }
        skipStartMarker();
        return super.read(buffer, offset, length);
    }

    /** The source's own start marker is left out once: the segment above begins with it. */
    public void skipStartMarker() throws IOException {
        if (position == header.length) {
            position++;
            long skipped = 0;
            // The loop stops early at end of stream, so a source shorter than two bytes ends the
            // output right after the header.
            while (skipped < 2 && in.read() != -1) {
                skipped++;
            }
        }
    }
}
