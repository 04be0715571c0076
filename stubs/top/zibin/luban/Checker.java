// Stand-in for Luban's Checker (top.zibin.luban, not served here): tells a JPEG by its first bytes
// and reads its EXIF rotation.
package top.zibin.luban;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public enum Checker {
    SINGLE;

    public boolean isJPG(InputStream is) throws IOException {
        try (InputStream in = is) {
            byte[] head = new byte[3];
            return in.read(head) == 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        }
    }

    public int getOrientation(InputStream is) throws IOException {
        try (InputStream in = is) {
            return new ExifInterface(in).getRotationDegrees();
        }
    }
}
