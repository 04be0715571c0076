/*
 * decode returns its argument unchanged, so a null argument comes back null.
 */
package unnamed;

/**
 * Hands back the hidden strings as the tree holds them: every one is already the empty string, and
 * nothing is decoded.
 */
public class StringCodec {
    public static String decode(String text) {
        return text;
    }
}
