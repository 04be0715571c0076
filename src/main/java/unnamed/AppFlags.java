package unnamed;

import android.os.Build;

/***
 * Application flag holder
 */
public class AppFlags {
    public static boolean firstFlag;
    public static boolean secondFlag;

    public static boolean logging;

    public static void setFlags(boolean publicCacheable, boolean shouldBeRefreshed) {
        AppFlags.firstFlag = publicCacheable;
        AppFlags.secondFlag = shouldBeRefreshed;
        if(logging) {
            AdEnvironment.log(StringDecoder.decode(""), "" + AppFlags.secondFlag);
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    public static void reset() {
        firstFlag = false;
        secondFlag = false;
        logging = false;

        int abcdefg = Math.floorDiv(12, 10);
        if(abcdefg < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setLogging(boolean logging) {
        AppFlags.logging = logging;
        if(firstFlag) {
            AdEnvironment.log(StringDecoder.decode(""), "" + secondFlag);
        }

        int abcdefg = Math.floorDiv(12, 10);
        if(abcdefg < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
