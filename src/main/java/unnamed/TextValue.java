/*
 * Immutable holder for one non-null string; toString returns that string as is.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TextValue {

    @NotNull
    public final String value;

    public TextValue(@NotNull String value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return this.value;
    }
}
