/*
 * Tracks three static flags and reports one event the first time the app is both in the foreground
 * and has permission, from whichever setter completes that pair. reported keeps the event to once
 * until reset clears all three flags, after which it can fire again.
 */
package unnamed;

import android.os.Build;

public class StateFlags {

    public static boolean inForeground = false;
    public static boolean hasPermission = false;
    public static boolean reported = false;

    public static void reset() {
        inForeground = false;
        hasPermission = false;
        reported = false;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void setInForeground(boolean flag) {
        inForeground = flag;
        // Example: setHasPermission(true) then setInForeground(true) reports on the second call;
        // further true calls do not report again because reported is set.
        if (inForeground && hasPermission && !reported) {
            AdEnvironment.reportEvent(Strings.decrypt(""), "");
            reported = true;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void setHasPermission(boolean flag) {
        hasPermission = flag;
        if (inForeground && hasPermission && !reported) {
            AdEnvironment.reportEvent(Strings.decrypt(""), "");
            reported = true;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
