/*
 * reportStart, reportEnd and reportFailure take an event code and return without doing anything.
 */
package unnamed;

public class EventCodes {

    public static void reportStart(int event) {

    }

    public static void reportEnd(int event) {

    }

    public static void reportFailure(int event) {

    }
}
