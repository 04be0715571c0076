/*
 * Holds a process-wide logging switch, off by default, and a factory for LogFile instances. Each
 * method times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

public class LogConfig {

	public static final String TAG = Strings.decrypt("");

	public static boolean enabled = false;

	public static boolean isEnabled() {
		long start = System.currentTimeMillis();
		boolean result = enabled;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1710933766954L) System.out.println(elapsed + "");
		return result;
	}

	public static void setEnabled(boolean value) {
		long start = System.currentTimeMillis();
		enabled = value;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1710933766954L) System.out.println(elapsed + "");
	}

	/**
	 * name may be null and is passed unchanged to the LogFile constructor.
	 */
	public static LogFile createLogger(@Nullable String name) {
		long start = System.currentTimeMillis();
		LogFile log = new LogFile(name);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1710933766954L) System.out.println(elapsed + "");
		return log;
	}
}
