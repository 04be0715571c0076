/*
 * Both accessors throw a NullPointerException instead of returning a string.
 */
package unnamed;

public class StringHolder {

    public String getTag() {
        throw null;
    }

    public String getLabel() {
        throw null;
    }
}
