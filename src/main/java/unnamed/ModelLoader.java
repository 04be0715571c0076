package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Translates a model into {@link LoadData} that a {@link DataFetcher} uses to obtain its data.
 *
 * @param <Model> The type of the model.
 * @param <Data> The type of data the fetcher provides.
 */
public interface ModelLoader<Model, Data> {

  /** Holds the source key, alternate keys and the fetcher of a load. */
  class LoadData<Data> {
    public final CacheKey sourceKey;
    public final List<CacheKey> alternateKeys;
    public final DataFetcher<Data> fetcher;

    public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
      this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
    }

    public LoadData(
        @NonNull CacheKey sourceKey,
        @NonNull List<CacheKey> alternateKeys,
        @NonNull DataFetcher<Data> fetcher) {
      this.sourceKey = Preconditions.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
      this.fetcher = Preconditions.checkNotNull(fetcher);
    }
  }

  /**
   * Returns the {@link LoadData} for the given model at the given size, or {@code null} if none
   * can be built.
   */
  @Nullable
  LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

  /** Returns true if the given model may be able to be loaded. */
  boolean handles(@NonNull Model model);
}
