/*
 * Sends HTTP requests through a shared Volley queue and turns each JSON reply into a callback.
 * execute passes the URL through the method's processUrl, appends the params as a query for GET,
 * and always writes them as a JSON body. replyType picks the fastjson target type from the
 * listener's generic interface. deliver parses the envelope and routes it to onSuccess or
 * onFailure. One lazily created instance is shared.
 */
package unnamed;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Sends built requests through the app's Volley queue and hands the data of the reply's envelope
 * to the callback, or its code and message on a failure.
 */
public class RequestManager {
    public static final int SUCCESS_CODE = 0;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile RequestManager instance;

    public final HttpMethod defaultMethod = new AbstractResponseParser() {
    };

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses this instance's defaultMethod for URL handling and reply types.
     */
    public <T> RequestHandle execute(HttpRequest req, IResponse<T> listener) {
        return execute(defaultMethod, req, listener);
    }

    public <T> RequestHandle execute(HttpMethod method, HttpRequest req, IResponse<T> listener) {
        // A requestType of 1 means GET; any other value sends a POST.
        boolean get = req.requestType == 1;
        String url = method.processUrl(req.url);
        // For GET each param becomes a query pair, its value turned to text by String.valueOf. For
        // example, url /a with {id=3} becomes /a?id=3.
        if (get && req.params != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, Object> param : req.params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            url = builder.build().toString();
        }
        // Resolved once, before queueing, and captured by the success lambda.
        Type type = replyType(method, listener);
        // On a network error the failure code is the HTTP status, or -1 when there was no
        // response, and the message is the error's own.
        StringRequest request = new StringRequest(get ? Request.Method.GET : Request.Method.POST, url,
                body -> deliver(body, type, listener),
                error -> listener.onFailure(String.valueOf(error.networkResponse == null ? -1 : error.networkResponse.statusCode),
                        error.getMessage())) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers set on the request replace Volley's defaults entirely rather than adding
                // to them.
                return req.headers == null ? super.getHeaders() : req.headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // The body is built for every method, GET included; null params serialize a bare
                // Object, giving {}.
                return JSON.toJSONString(req.params == null ? new Object() : req.params).getBytes(StandardCharsets.UTF_8);
            }
        };
        if (req.retryPolicy != null) {
            request.setRetryPolicy(req.retryPolicy);
        }
        // Replies are never cached, so each call reaches the network.
        request.setShouldCache(false);
        HttpExecutors.getRequestQueue(ApiService.application).add(request);
        // The handle wraps the same request object that was queued.
        return new RequestHandle(request);
    }

    // A callback for a list is typed ResponseBean<List<T>>, any other ResponseBean<T>.
    private <T> Type replyType(HttpMethod method, IResponse<T> listener) {
        // Only interfaces that the listener's own class implements directly are examined. A
        // listener that gets IResponse through a superclass falls back to the raw ResponseBean.
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                // Only the first type argument is read; a List<...> argument selects the list
                // resolver.
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType && ((ParameterizedType) argument).getRawType() == List.class) {
                    return method.resolveListResponseType(listener);
                }
                return method.resolveResponseType(listener);
            }
        }
        // The raw envelope gives data no declared element type.
        return ResponseBean.class;
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(String body, Type type, IResponse<T> listener) {
        ResponseBean<T> reply;
        try {
            // A body that doesn't fit the type throws here and is reported as code -1 with the
            // parser's message.
            reply = JSON.parseObject(body, type);
        } catch (RuntimeException e) {
            listener.onFailure(String.valueOf(-1), e.getMessage());
            return;
        }
        // An empty or null body parses to null, and the raw body is then passed as the message.
        if (reply == null) {
            listener.onFailure(String.valueOf(-1), body);
        } else if (reply.code == SUCCESS_CODE) {
            listener.onSuccess(reply.data);
        } else {
            listener.onFailure(String.valueOf(reply.code), reply.msg);
        }
    }
}
