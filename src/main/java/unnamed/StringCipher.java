/*
 * Both methods return their argument unchanged, null included, so callers may use either name.
 */
package unnamed;

/**
 * Hands back the hidden strings as the tree holds them: every one is already the empty string, and
 * nothing is decoded.
 */
public class StringCipher {
    public static String decrypt(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
