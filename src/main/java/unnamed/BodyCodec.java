/*
 * Static helpers: UTF-8 decoding of a reply body, url encoding of text, and making a directory.
 */
package unnamed;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reads a reply's body as text; encodes a text for a url; makes the app's folder.
 */
public class BodyCodec {
    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset, so this null return is not reached in practice.
            return null;
        }
    }

    public static void initDirectory(String dir) {
        // Missing parent directories are made too, and a directory that already exists is left as
        // it is.
        new File(dir).mkdirs();
    }
}
