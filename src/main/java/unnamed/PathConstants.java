/*
 * Exposes the platform file separator, "/" on Android, as a constant.
 */
package unnamed;

import java.io.File;

public interface PathConstants {
    String SEPARATOR = File.separator;
}
