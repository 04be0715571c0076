/*
 * Immutable wrapper that tags a CancelableJob as removed; toString shows it as Removed[job].
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RemovedItem {
    @JvmField
    @NotNull
    public final CancelableJob item;

    public RemovedItem(@NotNull CancelableJob item) {
        this.item = item;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.item + "]";
    }
}
