/*
 * Keeps a root check result in a static flag: detectRoot sets it from a shell command's first
 * output line, and once it is set canDetectRoot returns false without checking the network.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RootDetector {
    public static boolean rooted;

    public static boolean canDetectRoot(Context context) {
        if (rooted) {
            return false;
        }
        return NetworkChecker.isAvailable(context) && NetworkChecker.isConnected(context);
    }

    /**
     * Runs a shell command and sets the flag when its first output line matches the expected value.
     */
    public static void detectRoot() {
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // readLine returns null for empty output, which never equals the expected value, so
            // the flag stays unchanged.
            if (StringDecoder.decode("").equals(bufferedReader.readLine())) {
                rooted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
