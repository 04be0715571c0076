/*
 * Reads the date, the weekday and the time from the default calendar, and compares two instants by
 * calendar day.
 */
package unnamed;

import java.util.Calendar;

public class DateUtils {

    /**
     * 当天日期，如 20240501
     */
    public static long currentDate() {
        return dateOf(Calendar.getInstance());
    }

    public static long dateOf(Calendar calendar) {
        // MONTH counts from zero, hence the +1. Year, month and day fill separate digit places, so
        // the numbers sort in date order.
        return calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 星期几，取 Calendar.DAY_OF_WEEK 的值（周日为 1）
     */
    public static int currentWeekday() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        // Both instants are read in the default time zone, so the answer depends on the device's
        // zone.
        return dateOf(calendar1) == dateOf(calendar2);
    }
}
