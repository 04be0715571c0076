package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads a reply's body as text.
 */
public class BodyCodec {
    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
