/*
 * Formats milliseconds since the epoch in the default locale and time zone. A null pattern falls
 * back to year-month-day with 24-hour time, and every call builds a new formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A time as text, in the given pattern or else as date and time of day.
 */
public class TimeFormatter {
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.getDefault()).format(new Date(time));
    }
}
