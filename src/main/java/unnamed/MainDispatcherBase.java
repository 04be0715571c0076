/*
 * Subclasses supply immediate(), and the kotlinx getImmediate property returns it, so both names
 * give the same dispatcher.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * The dispatcher of the main (UI) thread.
 */
public abstract class MainDispatcherBase extends MainCoroutineDispatcher {
    /** This dispatcher, run at once where the caller is already on the main thread. */
    @NotNull
    public abstract MainDispatcherBase immediate();

    @NotNull
    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate();
    }
}
