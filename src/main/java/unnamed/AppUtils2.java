/*
 * Collects device details and caches several of them in public static fields: the WebView user
 * agent, the status bar height (-1 until found) and the IMEI (empty until found). Reflection looks
 * up classes, fields and methods by names taken from Strings.decrypt. Failures are caught, so
 * callers get a fallback value instead of an exception. getRomType maps which groups of property
 * keys are present to a small integer code.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class AppUtils2 {
    public static String userAgent;
    /**
     * Property keys and one expected value, decoded once at class initialisation and shared by
     * both branches of getRomType. The keys fall into groups of three, plus romKeyDelta, which is
     * matched against romValueDelta.
     */
    public static final String romKeyAlpha = Strings.decrypt("");
    public static final String romKeyBeta = Strings.decrypt("");
    public static final String romKeyGamma = Strings.decrypt("");
    public static final String romKeyDelta = Strings.decrypt("");
    public static final String romKeyEpsilon = Strings.decrypt("");
    public static final String romKeyZeta = Strings.decrypt("");
    public static final String romKeyEta = Strings.decrypt("");
    public static final String romKeyTheta = Strings.decrypt("");
    public static final String romKeyIota = Strings.decrypt("");
    public static final String romKeyKappa = Strings.decrypt("");
    public static final String romKeyLambda = Strings.decrypt("");
    public static final String romKeyMu = Strings.decrypt("");
    public static final String romKeyNu = Strings.decrypt("");
    public static final String romValueDelta = Strings.decrypt("");


    public static String imei = "";
    public static int statusBarHeight = -1;


    /**
     * Returns the cached user agent and fills it on the first call made on the main thread. A call
     * from another thread, or a WebView failure, returns the current value (null at first) and
     * leaves the next call to try again.
     */
    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(userAgent)) {
            //WebView的创建必须在主线程中
            if (Looper.getMainLooper() == Looper.myLooper()) {
                try {
                    userAgent = new WebView(context).getSettings().getUserAgentString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return userAgent;
    }


    /**
     * Caches the pixel height at the first success. On failure statusBarHeight stays -1, so -1 is
     * returned and the reflection is retried on the next call.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        try {
            Class resourceClass = Class.forName(Strings.decrypt(""));
            Object instance = resourceClass.newInstance();
            Field idField = resourceClass.getField(Strings.decrypt(""));
            // The field is read from a fresh instance, and its string form is parsed into the int
            // resource ID that getDimensionPixelSize needs.
            int resourceId = Integer.parseInt(idField.get(instance).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }


    /**
     * Invokes a static two-String method, found by decoded class and method names, with the key
     * and the default. Any failure, including a missing class, returns defaultValue unchanged.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class targetClass = Class.forName(Strings.decrypt(""));
            Method getter = targetClass.getMethod(Strings.decrypt(""), String.class, String.class);
            return (String) getter.invoke(targetClass, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The decoded service name must yield a ClipboardManager. A wrong type, a null service or any
     * other exception is swallowed, and nothing is copied.
     */
    public static void copyToClipboard(Context context, String text) {
        try {
            ((ClipboardManager) context.getSystemService(Strings.decrypt(""))).setText(text);
        } catch (Exception e) {
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }


    // Result codes: 2, 3, 5 or 6 for the matched key group, 1 if none matched
    public static int getRomType() {
        int romType;
        // On API 26 and newer, properties are read through getSystemProperty. A property counts as
        // present when it returns a non-empty string, since the empty default stands for absent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!TextUtils.isEmpty(getSystemProperty(romKeyTheta, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyIota, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyKappa, ""))) {
                romType = 3;
                return romType;
            }

            if (!TextUtils.isEmpty(getSystemProperty(romKeyAlpha, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyBeta, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyGamma, ""))) {
                romType = 2;
                return romType;
            }

            // The further checks run when romKeyDelta is empty or lacks romValueDelta; otherwise
            // the result is 5. For example, with only romKeyLambda set, the two groups above are
            // empty, this condition holds, the Epsilon group is empty, and 6 is returned.
            if (TextUtils.isEmpty(getSystemProperty(romKeyDelta, "")) || !getSystemProperty(romKeyDelta, "").contains(romValueDelta)) {
                if (!TextUtils.isEmpty(getSystemProperty(romKeyEpsilon, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyZeta, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyEta, ""))) {
                    romType = 5;
                    return romType;
                }

                if (!TextUtils.isEmpty(getSystemProperty(romKeyLambda, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyMu, "")) || !TextUtils.isEmpty(getSystemProperty(romKeyNu, ""))) {
                    romType = 6;
                    return romType;
                }

                romType = 1;
                return romType;
            }

            romType = 5;
            return romType;
        }
        // Older versions load a properties file from the system root directory instead, where a
        // key counts as present when getProperty is non-null. The Alpha group is tested before the
        // Theta group here, so a file with both gives 2, while the branch above gives 3.
        Properties properties = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(new File(Environment.getRootDirectory(), Strings.decrypt("")));
            properties = new Properties();
            properties.load(stream);
            if (properties.getProperty(romKeyAlpha) == null && properties.getProperty(romKeyBeta) == null && properties.getProperty(romKeyGamma) == null) {
                if ((properties.getProperty(romKeyDelta) == null || !properties.getProperty(romKeyDelta).contains(romValueDelta)) && properties.getProperty(romKeyEpsilon) == null && properties.getProperty(romKeyZeta) == null && properties.getProperty(romKeyEta) == null) {
                    if (properties.getProperty(romKeyTheta) == null && properties.getProperty(romKeyIota) == null && properties.getProperty(romKeyKappa) == null) {
                        if (properties.getProperty(romKeyLambda) != null || properties.getProperty(romKeyMu) != null || properties.getProperty(romKeyNu) != null) {
                            romType = 6;
                            return romType;
                        }

                        romType = 1;
                        return romType;
                    }

                    romType = 3;
                    return romType;
                }

                romType = 5;
                return romType;
            }

            romType = 2;
            return romType;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }

                if (properties != null) {
                    properties.clear();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Reached only when opening or parsing the file threw.
        romType = 1;
        return romType;
    }


    /**
     * Uses the version from HarmonyOsUtil when that system is detected, otherwise the Android
     * release string.
     */
    public static String getOsVersion() {
        boolean isHarmony = HarmonyOsUtil.isHarmonyOs();
        String version = null;
        if (isHarmony) {
            version = HarmonyOsUtil.getHarmonyVersion();
        } else {
            version = Build.VERSION.RELEASE;
        }

        return version;
    }

    public static String getBrand() {
        return Build.BRAND;
    }


    @SuppressLint({"MissingPermission"})
    public static String getImei(Context context) {
        // A non-empty cached value is returned without rechecking the permission. An empty or null
        // result is not treated as cached, so later calls query again.
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        // From API 29 on, the identifier is not read, and an uncached empty string is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (ContextCompat.checkSelfPermission(context, Strings.decrypt(""))
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Strings.decrypt(""));
            // API 26 and newer use getImei and earlier versions use getDeviceId. Either result is
            // stored in imei before returning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            return imei;
        }
        return "";

    }

    /**
     * Acts only on API 19 and newer, and only if the view already has layout params. In that case
     * its height is set to the result of getStatusBarHeight; otherwise the view is left untouched.
     */
    public static void applyStatusBarHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int height = getStatusBarHeight(context);
            if (layoutParams != null) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }

        }
    }
}
