/*
 * Both checks must pass. Even with logging enabled, Log.VERBOSE falls below the default DEBUG
 * minimum.
 */
package unnamed;

import android.util.Log;

/**
 * Which log lines are written: debug and above, while logging is on.
 */
public class LogSettings {
    public int minLevel = Log.DEBUG;

    public boolean isLoggable(int level) {
        return LogConfig.isEnabled() && level >= minLevel;
    }
}
