/*
 * Each of the four checks returns a constant false. The result never depends on the device, so a
 * caller can never see any case hold.
 */
package unnamed;

/**
 * The four cases a load tracker names in its log prefix. The tree tells none of them, so no case holds and the
 * tracker logs under its plain prefix.
 */
public class DeviceChecks {

    public static boolean isOptionOne() {
        return false;
    }

    public static boolean isOptionTwo() {
        return false;
    }

    public static boolean isOptionThree() {
        return false;
    }

    public static boolean isOptionFour() {
        return false;
    }
}
