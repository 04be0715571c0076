/*
 * Keeps one shared manager that fetches an ad strategy file, writes its parsed entries into a
 * shared cache, and tells waiting callers whether the strategy arrived. fetchStrategy passes the
 * raw response to handleResponse, which stores each parsed entry, asks the cache to prepare more
 * entries from the response's address list, merges them into the model, and only then marks the
 * state ready and calls the listener. A fetch error marks the state as failed instead. readyState
 * and the queue of ready callbacks are guarded by the queue's lock: whenReady either queues a
 * callback while pending or answers at once, and setReadyState drains the queue. Config writes and
 * strategy requests go through a client built around the same cache.
 */
package unnamed;

import com.android.volley.Response;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AdStrategyManager {
    public final static String emptyKey = Strings.decrypt("");
    /**
     * Built at field initialisation, before the constructor body runs, from the environment's
     * context; fetchStrategy is its only user here.
     */
    public final AdStrategyFetcher requester = new AdStrategyFetcher(AdEnvironment.getContext());
    /**
     * Holds the callers queued by whenReady while readyState is 0. The list also serves as the
     * lock for readyState, and setReadyState empties it each time the state changes.
     */
    public final List<ResultCallback3<Boolean>> readyCallbacks = new ArrayList<>();
    public final StrategyClient client;
    public int readyState = 0; // 0 while pending, 1 when ready, 2 when it could not be had
    /**
     * The shared cache instance. The constructor gives it this manager as its listener, and the
     * client is built around the same object.
     */
    public final StrategyCache store;

    /**
     * The cache is obtained first because the client is constructed around it; the listener is set
     * before the client exists.
     */
    public AdStrategyManager() {
        this.store = StrategyCache.getInstance();
        this.store.setListener(this);
        this.client = new StrategyClient(this.store);
    }

    /**
     * Parses the protobuf response into a model, copies its flash list and writes each entry to
     * the cache, then asks the cache to prepare entries for the response's address list. The model
     * is finished only inside that callback: for example, 3 parsed entries plus 2 prepared ones
     * give a flash list of 5 (parsed first). If parsing throws, the exception leaves this method
     * and readyState stays as it was.
     */
    private void handleResponse(Response.Listener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse resp) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            final AdAutoStrategyModel response = AdAutoStrategyParser.parseResponse(resp);
            // A separate list is built so the response's own list is not appended to; the model's
            // flash list is replaced with it once the prepared entries arrive.
            final ArrayList<AdAutoStrategyModel.StrategyEntry> parsedStrategies = new ArrayList<>();
            final List<AdAutoStrategyModel.StrategyEntry> responseStrategies = response.getFlashList();
            parsedStrategies.addAll(responseStrategies);
            for (AdAutoStrategyModel.StrategyEntry strategy : responseStrategies) {
                store.storeItem(strategy);
            }
            // Entries prepared by the cache are appended before the listener is notified
            store.prepareItems(response.getAddressList(), preparedStrategies -> {
                long callbackStartMillis = System.currentTimeMillis();
                try {
                    parsedStrategies.addAll(preparedStrategies);
                    response.setFlashList(parsedStrategies);
                    // The state is set before the listener runs, so queued whenReady callers
                    // receive true before the listener sees the merged model.
                    setReadyState(1);
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                } finally {
                    long callbackTimeTaken = System.currentTimeMillis() - callbackStartMillis;
                    if (callbackTimeTaken > 1710933769995L) {
                        System.out.println(callbackTimeTaken + "");
                    }
                }
            });
        } finally {
            long timeTaken = System.currentTimeMillis() - startTimeMillis;
            if (timeTaken > 1710933769995L) {
                System.out.println(timeTaken + "");
            }
        }
    }

    /**
     * Static accessor that the anonymous callback in updateStrategy uses to reach the cache.
     */
    public static StrategyCache getStore(AdStrategyManager adAutoStrategyManager) {
        long startTime = System.currentTimeMillis();
        try {
            return adAutoStrategyManager.store;
        } finally {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1710933769995L) {
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Only affects a callback still queued by whenReady; once setReadyState has drained the queue
     * this has no effect. List.remove drops only the first matching entry if the same callback was
     * queued twice.
     */
    public void removeReadyCallback(ResultCallback3<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        try {
            synchronized (readyCallbacks) {
                readyCallbacks.remove(callback);
            }
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1710933769995L) {
                System.out.println(timeTaken + "");
            }
        }
    }

    /**
     * Starts the fetch and returns without waiting. Success goes through handleResponse; failure
     * sets state 2 and then calls errorListener. Either listener may be null. A later call can
     * move readyState again, but by then no callbacks are queued.
     */
    public void fetchStrategy(final Response.Listener<AdAutoStrategyModel> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        try {
            requester.fetchStrategyFile(new Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>() {
                @Override
                public void onResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
                    AdStrategyManager.this.handleResponse(listener, adAutoStrategyFileResponse);
                }
            }, error -> {
                // Waiting callers are told false before the error listener runs.
                setReadyState(2);
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            });
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1710933769995L) {
                System.out.println(executionTime + "");
            }
        }
    }

    // The strategy has come (1) or could not be had (2): the callers waiting for it are told which.
    private void setReadyState(int state) {
        // The state change and the queue snapshot happen under one lock, so a concurrent whenReady
        // either lands in this snapshot or sees the new state. The callbacks then run outside the
        // lock, so a slow callback does not hold up other threads.
        List<ResultCallback3<Boolean>> waiting;
        synchronized (readyCallbacks) {
            readyState = state;
            waiting = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }
        for (ResultCallback3<Boolean> callback : waiting) {
            callback.onResult(state == 1);
        }
    }

    /**
     * Forwards to the client; the cache is not touched here.
     */
    public void putConfig(String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            client.put(key, value);
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1710933769995L) {
                System.out.println(timeTaken + "");
            }
        }
    }

    /**
     * True for both 1 and 2, so ready means settled, not successful; whenReady tells the two
     * apart.
     */
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        try {
            return readyState != 0;
        } finally {
            long endTime = System.currentTimeMillis();
            long timeTaken = endTime - startTime;
            if (timeTaken > 1710933769995L) {
                System.out.println(timeTaken + "");
            }
        }
    }

    /**
     * Sends the key and value through the client. On success, the same key and value are loaded
     * into the cache; the response text itself is not used for that.
     */
    public void updateStrategy(final String key, final String value) {
        long startTime = System.currentTimeMillis();
        try {
            client.request(key, value, new ResponseCallback() {
                @Override
                public void onFailure(String errorMessage) {
                    long startTime = System.currentTimeMillis();
                    long timeTaken = System.currentTimeMillis() - startTime;
                    if (timeTaken > 1710933769994L) {
                        System.out.println(timeTaken + "");
                    }
                }

                @Override
                public void onSuccess(Object response) {
                    long startTime = System.currentTimeMillis();
                    try {
                        handleSuccess((String) response);
                    } finally {
                        long timeTaken = System.currentTimeMillis() - startTime;
                        if (timeTaken > 1710933769994L) {
                            System.out.println(timeTaken + "");
                        }
                    }
                }

                // Reads the cache through getStore and loads the captured key and value, not the
                // response.
                public void handleSuccess(String response) {
                    long startTime = System.currentTimeMillis();
                    try {
                        AdStrategyManager.getStore(AdStrategyManager.this).loadAndStore(key, value);
                    } finally {
                        long timeTaken = System.currentTimeMillis() - startTime;
                        if (timeTaken > 1710933769994L) {
                            System.out.println(timeTaken + "");
                        }
                    }
                }
            });
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1710933769995L) {
                System.out.println(timeTaken + "");
            }
        }
    }

    /**
     * If the state is still 0, the callback is queued and later called once by setReadyState.
     * Otherwise it is called at once on the caller's thread, with true for 1 and false for 2. The
     * read and the enqueue share the lock with setReadyState, so a callback cannot be queued after
     * the queue was drained and then left waiting.
     */
    public void whenReady(ResultCallback3<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        try {
            int state;
            synchronized (readyCallbacks) {
                state = readyState;
                if (state == 0) {
                    Strings.decrypt("");
                    readyCallbacks.add(callback);
                }
            }
            // Called outside the lock, as setReadyState does for queued callbacks.
            if (state != 0) {
                callback.onResult(state == 1);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long timeTaken = endTime - startTime;
            if (timeTaken > 1710933769995L) {
                System.out.println(timeTaken + "");
            }
        }
    }

    /**
     * Unlike updateStrategy, hands the caller's callback straight to the client and does not load
     * anything into the cache.
     */
    public void requestStrategy(String key, String value, ResponseCallback<String> callback) {
        long startTime = System.currentTimeMillis();
        try {
            client.request(key, value, callback);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1710933769995L) {
                System.out.println(executionTime + "");
            }
        }
    }

    // 单例
    public static AdStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1710933769995L) {
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does once
     * and thread-safely, so the first getInstance call builds the manager together with its cache
     * and client.
     */
    public static final class InstanceHolder {

        public static final AdStrategyManager instance = new AdStrategyManager();

        public static AdStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            try {
                return instance;
            } finally {
                long endTime = System.currentTimeMillis();
                long timeTaken = endTime - startTime;
                if (timeTaken > 1710933769995L) {
                    System.out.println(timeTaken + "");
                }
            }
        }
    }
}
