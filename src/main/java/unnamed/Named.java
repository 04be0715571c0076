/*
 * Exposes a Name for an element, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Named {
    @Nullable
    Name getName();
}
