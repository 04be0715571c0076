/*
 * Returns its argument unchanged, so callers get the same string back.
 */
package unnamed;

/**
 * A decoder of hidden strings: it hands the string back as it is.
 */
public class nm {
    public static String oO0OO00O(String s) {
        return s;
    }
}
