/*
 * Detects HarmonyOS by reflection and reads its version from a system property, passing an empty
 * string as the default.
 */
package unnamed;

/**
 * Tells HarmonyOS from Android by the system build classes that only HarmonyOS has.
 */
public class HarmonyOsUtil {
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            return "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHarmonyVersion() {
        return AppUtils2.getSystemProperty("hw_sc.build.platform.version", "");
    }
}
