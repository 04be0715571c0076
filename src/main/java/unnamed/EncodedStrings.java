/*
 * Static array of three strings decoded once when the class loads.
 */
package unnamed;

public class EncodedStrings {
    public static final String[] strings = new String[]{
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("")
    };
}
