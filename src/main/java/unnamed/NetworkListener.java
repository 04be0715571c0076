/*
 * Reports a request's outcome with its cache key, plus error details.
 */
package unnamed;

public interface NetworkListener {
    void onResponse(Request2<?> request, CacheKey cacheKey);

    void onError(Request2<?> request, CacheKey cacheKey, ErrorInfo2<?> errorInfo2);
}
