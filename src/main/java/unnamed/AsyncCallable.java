package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

/**
 * A callable which can throw a checked exception. Similar to {@link java.util.concurrent.Callable},
 * but produces {@link ListenableFuture listenable futures}.
 */
@Beta
@GwtCompatible
public interface AsyncCallable<V> {
  ListenableFuture<V> call() throws Exception;
}
