/*
 * getEncryptString is a pass-through: it returns its argument unchanged.
 */
package unnamed;

/**
 * Hands back the hidden strings as the tree holds them: every one is already the empty string, and
 * nothing is decoded.
 */
public class CSJTextUtil {
    public static String getEncryptString(String text) {
        return text;
    }
}
