/*
 * Fetches strategy files over HTTP into a StrategyCache. request either answers at once from the
 * cache, or downloads on the shared thread pool and posts the outcome to the main thread. put
 * clears a cached file and downloads it again without a callback.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads strategy files from their urls into the strategy cache, named by the strategy: a strategy whose
 * file is already there is not fetched again. Results come on the main thread.
 */
public class StrategyClient {
    public final StrategyCache store;

    public StrategyClient(StrategyCache store) {
        this.store = store;
    }

    // The cached file can't be read: it is dropped and fetched again, for the next time it is asked for.
    public void put(String name, String url) {
        // Deleting first makes the cache check in request miss, so the download runs.
        store.deleteFile(store.getCachedFile(name));
        request(name, url, null);
    }

    // Hands the strategy's name on once its file is on disk, or the failure's message.
    public void request(String name, String url, ResponseCallback<String> callback) {
        // A cached file is answered synchronously on the caller's thread, not the main thread.
        if (store.getCachedFile(name) != null) {
            if (callback != null) {
                callback.onSuccess(name);
            }
            return;
        }
        HttpExecutors.getThreadPoolExecutor().execute(() -> {
            File file = store.getFile(name);
            String failure = null;
            try {
                download(url, file);
            } catch (IOException e) {
                // A failed download may leave a partial file, so it is deleted to keep a later
                // request from taking it as cached.
                store.deleteFile(file);
                failure = String.valueOf(e);
            }
            // Copied into an effectively final local so the main-thread lambda can capture it.
            String message = failure;
            ThreadUtils2.runOnMainThread(() -> {
                if (callback == null) {
                    return;
                }
                if (message == null) {
                    callback.onSuccess(name);
                } else {
                    callback.onFailure(message);
                }
            });
        });
    }

    public static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws IOException for HTTP error statuses, so those fail the same way
        // network errors do.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }
}
