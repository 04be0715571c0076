/*
 * Contract for cancellable loaders whose load returns non-null data or throws IOException; a
 * Factory creates one loader per model.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Loader<T> {

  void cancel();

  @NonNull
  T load() throws IOException;

  interface Factory<T> {
    @NonNull
    Loader<T> createLoader(@NonNull T model);

    @NonNull
    Class<T> getDataClass();
  }
}
