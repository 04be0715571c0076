/*
 * Returns an empty string for null and any other string unchanged, printing the elapsed time only
 * past a fixed threshold.
 */
package unnamed;

public class StringUtils {
    public static String nullToEmpty(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            str = "";
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1710933766947L) {
            System.out.println(l + "ms)");
        }
        return str;
    }
}
