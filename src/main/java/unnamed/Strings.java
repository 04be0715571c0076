/*
 * Decodes strings through one shared StringDecoder with a fixed key; decode is only an alias for
 * decrypt.
 */
package unnamed;

public final class Strings {

    public static final StringDecoder decoder = new StringDecoder();

    public static String decrypt(String encryptedString) {
        return decoder.decode(encryptedString, "1274129213");
    }

    public static String decode(String encryptedString) {
        return decrypt(encryptedString);
    }


}
