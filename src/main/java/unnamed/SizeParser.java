/*
 * Parses a decimal int; null, empty, padded or out-of-range text all give 0.
 */
package unnamed;

/**
 * Reads a number from a string; 0 where it holds none.
 */
public class SizeParser {
    public static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
