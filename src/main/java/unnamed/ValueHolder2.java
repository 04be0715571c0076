/*
 * Extends Named with a single accessor for a value that may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueHolder2
extends Named {
    public @Nullable Object getValue();
}
