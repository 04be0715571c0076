/*
 * Tracks a one-day window that starts at lastTimeMillis, which the GlobalConfig constructor sets
 * to the current time. isExpired reports whether a full day has passed since then. logNextDay
 * formats the moment one day later with a decoded pattern in the simplified Chinese locale and
 * prepends a decoded prefix.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DailyTrigger {
    public long           lastTimeMillis;
    public GlobalConfig listener;

    public final void logNextDay() {
        long logStart = System.currentTimeMillis();
        // For example, lastTimeMillis = 0 gives targetMillis = 86,400,000, one day after the
        // epoch.
        long targetMillis = lastTimeMillis + TimeUnit.DAYS.toMillis(1);
        Date nextDate = new Date(targetMillis);
        String formattedDate = new SimpleDateFormat(StringCrypto.decrypt(""), Locale.SIMPLIFIED_CHINESE).format(nextDate);
        StringCrypto.decrypt("");
        String prefix = StringCrypto.decrypt("");
        String payload = prefix + formattedDate;
        long duration = System.currentTimeMillis() - logStart;
        if (duration > 1710933770054L) {
            System.out.println(duration + "");
        }
    }

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long lastTime = lastTimeMillis;
        // Math.max clamps a negative lastTimeMillis to 0. The no-argument constructor leaves
        // lastTimeMillis at 0, so such an instance counts from the epoch and reads as expired.
        boolean isExpired = nowTime - Math.max(0L, lastTime) >= TimeUnit.DAYS.toMillis(1);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1710933770054L) {
            System.out.println(duration + "");
        }
        return isExpired;
    }

    public DailyTrigger(GlobalConfig listener1) {
        listener = listener1;
        this.lastTimeMillis = System.currentTimeMillis();
        if (AdEnvironment.isEnabled()) {
            logNextDay();
        }
    }

    public DailyTrigger() {
    }
}
