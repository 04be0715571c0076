/*
 * Content in the node tree that supplies an android.graphics.Path through getPath.
 */
package unnamed;

import android.graphics.Path;

/**
 * Content that makes a path.
 */
public interface PathContent extends Node {
    Path getPath();
}
