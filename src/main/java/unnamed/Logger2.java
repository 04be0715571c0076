package unnamed;

import android.util.Log;

import java.io.PrintStream;
import java.util.logging.Level;

public interface Logger2 {

    /**
     * Logs a message and a throwable at the given level.
     *
     * @param level  of message.
     * @param message content.
     * @param thrown associated with log message.
     */
    void log(Level level, String message, Throwable thrown);

    /**
     * Logs a message at the given level.
     *
     * @param level  of message.
     * @param message content.
     */
    void log(Level level, String message);

    /**
     * Simple logging facility that forwards all logging to {@link System#out}.
     */
    class SystemLogger implements Logger2 {

        public SystemLogger() {
        }

        @Override
        public void log(Level level, String msg, Throwable throwable) {
            PrintStream out = System.out;
            out.println("[" + level + "] " + msg);
            throwable.printStackTrace(out);
        }

        @Override
        public void log(Level level, String msg) {
            PrintStream out = System.out;
            out.println("[" + level + "] " + msg);
        }
    }

    /**
     * Simple logging facility that forwards all logging to android's {@link Log}
     * handler.
     */
    class AndroidLogger implements Logger2 {

        public static final boolean androidLogAvailable;

        static {
            boolean logAvail = false;
            try {
                //noinspection ResultOfMethodCallIgnored
                Class.forName("android.util.Log");
                logAvail = true;
            } catch (ClassNotFoundException ignored) {
            }
            androidLogAvailable = logAvail;
        }

        /**
         * Returns true if 'android.util.Log' is found in the classpath.
         *
         * @return true if Android logging is supported
         */
        public static boolean isAndroidLogAvailable() {
            return androidLogAvailable;
        }

        public final String tag;

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(Level level, String msg, Throwable throwable) {
            if (level == Level.OFF) return;
            msg = msg + "\n" + Log.getStackTraceString(throwable);
            Log.println(toAndroidPriority(level), tag, msg);
        }

        @Override
        public void log(Level level, String msg) {
            if (level == Level.OFF) return;
            Log.println(toAndroidPriority(level), tag, msg);
        }

        /**
         * Convert {@link Level Java.util.logging level} to android priority (log level).
         *
         * @param level java level to convert
         * @return android log level constant.
         */
        public int toAndroidPriority(Level level) {

            int result;
            final int levelValue = level.intValue();
            if (levelValue < Level.INFO.intValue()) {
                result = levelValue < Level.FINE.intValue() ? Log.VERBOSE : Log.DEBUG;
            } else if (levelValue < Level.WARNING.intValue()) {
                result = Log.INFO;
            } else if (levelValue < Level.SEVERE.intValue()) {
                result = Log.WARN;
            } else {
                result = Log.ERROR;
            }

            return result;
        }
    }
}
