package unnamed;

import androidx.annotation.NonNull;

/** Builds the model loader of one model and data class. */
public interface ModelLoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry registry);
}
