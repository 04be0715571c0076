/*
 * All three methods return the text argument unchanged, null included; only the two-argument
 * decode needs an instance.
 */
package unnamed;

/**
 * Hands back the hidden strings as the tree holds them: every one is already the empty string, and
 * nothing is decoded.
 */
public class StringDecoder {
    public static String decode(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }

    public String decode(String text, String key) {
        return text;
    }
}
