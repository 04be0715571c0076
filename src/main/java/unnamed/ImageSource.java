/*
 * Supplies the image as a stream; open() may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The image to compress, opened anew for each read. */
public interface ImageSource {
    InputStream open() throws IOException;
}
