/*
 * Declares a chained request builder: params are added, then the request is sent, with an explicit
 * HTTP method or without one. The defaults param, enqueue and execute only forward to addParam and
 * send.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;

/**
 * A request being built: its params, then sent with a callback that gets the parsed data.
 */
public interface RequestBuilder2 {
    RequestBuilder2 addParam(String key, Object value);

    <T> RequestHandle sendWith(HttpMethod method, IResponse<T> listener);

    <T> RequestHandle send(IResponse<T> listener);

    default RequestBuilder2 param(String key, Object value) {
        return addParam(key, value);
    }

    default <T> RequestHandle enqueue(IResponse<T> listener) {
        return send(listener);
    }

    default <T> RequestHandle execute(IResponse<T> listener) {
        return send(listener);
    }
}
