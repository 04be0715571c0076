/*
 * Wraps the queued Volley request so a caller can keep a reference to it.
 */
package unnamed;

import com.android.volley.Request;

/**
 * A request handed to the queue.
 */
public class RequestHandle {
    public final Request<?> request;

    public RequestHandle(Request<?> request) {
        this.request = request;
    }
}
