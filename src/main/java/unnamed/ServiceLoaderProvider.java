/*
 * Loads every CoroutineExceptionHandler registered as a Java service, using that interface's class
 * loader. It returns a lazy iterator, so providers are created as they are iterated.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class ServiceLoaderProvider {
    /** The exception handlers registered as services ({@code META-INF/services}). */
    @NotNull
    public static Iterator<CoroutineExceptionHandler> loadServices() {
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }
}
