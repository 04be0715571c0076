/*
 * Equal urls give equal names; the name carries a minus sign when the hash is negative.
 */
package unnamed;

/**
 * Names an image's file in the disk cache: the hash code of its url.
 */
public class FileNameGenerator {

    public String generate(String url) {
        return String.valueOf(url.hashCode());
    }
}
