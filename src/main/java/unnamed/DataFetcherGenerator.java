/*
 * Callers call startNext until it returns false. The nested callback reports each fetch's result
 * with the key that was tried, the fetcher and where the data came from, and cancel stops the
 * search.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Finds data for a load, one source after another, and starts fetching it.
 */
public interface DataFetcherGenerator {

    /** Starts the next fetch; false when there is nothing left to try. */
    boolean startNext();

    void cancel();

    /** Told when a fetch has its data or has failed. */
    interface FetcherReadyCallback {
        void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, CacheKey attemptedKey);

        void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
