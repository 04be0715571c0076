/*
 * Reports whether the current date, formatted as a string, lies between start and end, with both
 * ends included.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateRangeChecker {
   public static boolean isCurrentDateBetween(String start, String end) {
      SimpleDateFormat format = new SimpleDateFormat(Strings.decrypt(""));
      String now = format.format(new Date());
      boolean inRange;
      // This is a string comparison, not a date comparison, so start and end must be written in
      // the same format as now.
      if (now.compareTo(start) >= 0 && now.compareTo(end) <= 0) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }

      return inRange;
   }
}
