/*
 * format() fixes the English locale, so digits and decimal points do not change with the device's
 * locale. digest() hex-encodes an MD5 of the text's UTF-8 bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class HashUtils {

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    // The MD5 of the text, in lower-case hex.
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps each byte's leading zero, and for a negative byte it gives its
                // unsigned two digits, so the result is always 32 characters; for example, 0x0a
                // gives 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
