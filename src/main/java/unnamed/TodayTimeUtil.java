/*
 * Gives the timestamp for a given hour of the current day in the default time zone, and checks
 * whether a timestamp falls on today.
 */
package unnamed;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

/**
 * 获取自定义的今天时间的时间戳
 */
public class TodayTimeUtil {

    /**
     * 返回今天 hour 点整的时间戳
     */
    public static Long hourToMillis(int hour) {

        //比如传入hour为13，返回今天13点的时间戳
        Calendar appointDate = Calendar.getInstance();
        // Adding zero days leaves the date as today.
        appointDate.add(Calendar.DAY_OF_YEAR, 0);
        // The default Calendar is lenient, so an out-of-range hour rolls over; for example, 25
        // gives 01:00 tomorrow.
        appointDate.set(Calendar.HOUR_OF_DAY, hour);
        appointDate.set(Calendar.SECOND, 0);
        appointDate.set(Calendar.MINUTE, 0);
        appointDate.set(Calendar.MILLISECOND, 0);
        Long hourMillis = appointDate.getTimeInMillis();



        if (Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");

        }

        return hourMillis;


    }

    /**
     * 判断date是不是今天
     */
    public static boolean isToday(Long date) {
        // The check is delegated entirely to the utility library.
        boolean today = TimeUtils.isToday(date);

        if (0x4000000L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        return today;
    }

}
