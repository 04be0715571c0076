/*
 * Static logging entry points: logInfo has an empty body, and logError formats its message and
 * throwable into a bracketed local string.
 */
package unnamed;

public class LogUtil {

    public static void logInfo(String TAG, String info) {

    }

    public static void logError(String str, Throwable th) {


        StringBuilder builder = new StringBuilder();

        builder.append("i|b|str = [");
        builder.append(str);
        builder.append("], th = [");
        builder.append(th);
        builder.append("]");
        final String s = builder.toString();
    }
}
