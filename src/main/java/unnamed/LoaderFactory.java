package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public interface LoaderFactory<T, Y> {
  @NonNull
  ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry multiFactory);

  /** The items made for a task under one of its configs. */
  static List<CacheItem> create(String taskId, int configId) {
    List<CacheItem> items = new ArrayList<>();
    items.add(new CacheItem(taskId, configId));
    return items;
  }
}
