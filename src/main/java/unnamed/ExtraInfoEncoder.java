/*
 * NO_WRAP keeps the output on one line with no trailing newline; a null argument throws
 * NullPointerException.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Packs an ad's extra info into one field: its UTF-8 bytes in Base64, on one line.
 */
public class ExtraInfoEncoder {
    public static String encode(String extraInfo) {
        return Base64.encodeToString(extraInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
