/*
 * Two static flags, both false until other code sets them.
 */
package unnamed;

/**
 * Whether the OUID service was started, and whether it is there.
 */
public class SdkState {
    public static boolean ready;
    public static boolean initialized;
}
