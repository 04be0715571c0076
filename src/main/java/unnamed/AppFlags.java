/*
 * Holds three process-wide static booleans, changed through setFlags, setLogging and reset. It
 * also persists four booleans through Preferences, under keys resolved once when the class loads.
 * Each setter writes one key and applies it, and each getter reads it with a default of false.
 * consumePending is the exception: it defaults to true and clears its key on first read.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/***
 * Application flag holder
 */
public class AppFlags {
    public static boolean firstFlag;
    public static boolean secondFlag;

    public static boolean logging;

    /**
     * Logs secondFlag only when logging was already enabled before this call.
     */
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


    /**
     * Clears all three static flags, logging included.
     */
    public static void reset() {
        firstFlag = false;
        secondFlag = false;
        logging = false;

        int abcdefg = Math.floorDiv(12, 10);
        if(abcdefg < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The log here is gated on firstFlag, not on the logging value just set.
     */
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

    /**
     * These keys are decrypted once at class initialization and shared by the setters and getters
     * below.
     */
    public static final String pendingKey = StringLookup.decrypt("");
    public static final String enabledKey = StringLookup.decrypt("");
    public static final String optedInKey = StringLookup.decrypt("");
    public static final String flagKey = StringLookup.decrypt("");


    public static void setFlag(Context context, boolean flag) {
        Preferences preferences = Preferences.get(context);
        preferences.putBoolean(flagKey, flag);
        preferences.apply();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static boolean isFlagSet(Context context) {
        boolean flag = Preferences.get(context).getBoolean(flagKey, false);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return flag;
    }

    public static void setOptedIn(Context context, boolean optedIn) {
        Preferences preferences = Preferences.get(context);
        preferences.putBoolean(optedInKey, optedIn);
        preferences.apply();
        for (int i = 0; i < 10; i++) {
        }
    }

    public static boolean isOptedIn(Context context) {
        boolean optedIn = Preferences.get(context).getBoolean(optedInKey, false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return optedIn;
    }

    public static void setEnabled(Context context, boolean enabled) {
        Preferences preferences = Preferences.get(context);
        preferences.putBoolean(enabledKey, enabled);
        preferences.apply();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static boolean isEnabled(Context context) {
        boolean enabled = Preferences.get(context).getBoolean(enabledKey, false);
        for (int i = 0; i < 10; i++) {
        }
        return enabled;
    }

    /**
     * Acts as a one-shot flag. With no stored value the first call returns true and stores false,
     * so later calls return false until the key is written true again.
     */
    public static boolean consumePending(Context context) {
        Preferences preferences = Preferences.get(context);
        boolean pending = preferences.getBoolean(pendingKey, true);
        if (pending) {
            preferences.putBoolean(pendingKey, false);
            preferences.apply();
        }
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return pending;
    }

    public static void checkBrand(Context context) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
