/*
 * Marks something that may have a name; NONE is a shared instance whose getName always returns
 * null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Named2 {
    Named2 NONE = new Named2() {
        @Override // unnamed.Named2
        @Nullable
        public String getName() {
            return null;
        }
    };

    @Nullable
    String getName();
}
