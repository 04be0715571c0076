/*
 * Loads data at a given priority and reports either that data, possibly null, or the failure
 * through the nested callback. It also names its data class and its source, and it can be
 * cancelled and cleaned up.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/** Fetches the data of one model and hands it to a callback. */
public interface DataFetcher<T> {

    interface DataFetcherCallback<T> {
        void onDataReady(@Nullable T data);

        void onLoadFailed(@NonNull Exception e);
    }

    void loadData(@NonNull Priority priority, @NonNull DataFetcherCallback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    DataSource getDataSource();
}
