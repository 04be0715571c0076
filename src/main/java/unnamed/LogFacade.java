/*
 * Static entry point that forwards log messages to a ResultCallback4, by default a
 * DefaultResultCallback. The field is public and non-final, so reassigning it redirects every
 * later log call.
 */
package unnamed;

public final class LogFacade {

    public static ResultCallback4 logger = new DefaultResultCallback();

    public static void log(Object message) {
        logger.d(message);
    }

}
