/*
 * A stateless shared Resolver that hands the future's completer to ExtensionsManager's deinit
 * helper and returns null, so the adapter gets no tag object.
 */
package unnamed;

import androidx.camera.extensions.ExtensionsManager;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsDeinitResolver implements CallbackToFutureAdapter.Resolver {
    public static final ExtensionsDeinitResolver INSTANCE = new ExtensionsDeinitResolver();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        ExtensionsManager._lambda$deinit$1(completer);
        return null;
    }
}
