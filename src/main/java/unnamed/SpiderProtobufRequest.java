/*
 * Sends a protobuf message through Volley and hands back the parsed reply. A Builder collects the
 * settings, and build copies them into the request, which send adds to the shared request queue.
 * Volley then calls getBody and getHeaders to write the call, then parseNetworkResponse on its
 * worker thread, then deliverResponse with the parsed message.
 */
package unnamed;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;

/**
 * A protobuf request: the request message's bytes are the body, and the reply's bytes are read as the
 * message type of the given default instance. A request to the app's backend carries the app's header;
 * a raw one (to another server) carries none.
 */
public class SpiderProtobufRequest<T extends MessageLite> extends Request<T> {
    /**
     * Name of the single header that non-raw requests carry.
     */
    public static final String HEADER = "header";

    public final Context context;
    public final MessageLite requestData;
    public final T defaultInstance;
    public final boolean raw;
    public final Response.Listener<T> listener;

    public SpiderProtobufRequest(Builder<T> builder) {
        super(builder.method, builder.url, builder.errorListener);
        context = builder.context;
        requestData = builder.requestData;
        defaultInstance = builder.defaultInstance;
        raw = builder.raw;
        listener = builder.listener;
        // Without a policy from the builder, Volley's default retry policy stays in place.
        if (builder.retryPolicy != null) {
            setRetryPolicy(builder.retryPolicy);
        }
        // Replies are not stored in Volley's cache, so each send goes to the network.
        setShouldCache(false);
    }

    public static <T extends MessageLite> Builder<T> newBuilder(Context context, T defaultInstance) {
        return new Builder<>(context, defaultInstance);
    }

    public void send() {
        HttpExecutors.getRequestQueue(context).add(this);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    public byte[] getBody() {
        // With no request message, the request has no body.
        return requestData == null ? null : requestData.toByteArray();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (raw) {
            // Raw requests keep Volley's default headers and add none.
            return super.getHeaders();
        }
        // Each call builds a fresh map holding only the app header, whose value is the factory
        // instance's string form.
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER, HeaderFactory.defaultInstance().toString());
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The default instance supplies the parser for T, so the reply bytes become that same
            // message type, which the unchecked cast matches.
            T reply = (T) defaultInstance.getParserForType().parseFrom(response.data);
            return Response.success(reply, HttpHeaderParser.parseCacheHeaders(response));
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes become a ParseError, which Volley passes to the error listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(T response) {
        // A request built without a success listener drops the reply.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public static class Builder<T extends MessageLite> {
        public final Context context;
        public final T defaultInstance;
        public MessageLite requestData;
        public String url;
        public int method = Method.POST;
        public boolean raw;
        public Response.Listener<T> listener;
        public Response.ErrorListener errorListener;
        public RetryPolicy retryPolicy;

        public Builder(Context context, T defaultInstance) {
            this.context = context;
            this.defaultInstance = defaultInstance;
        }

        public Builder<T> setRequestData(MessageLite requestData) {
            this.requestData = requestData;
            return this;
        }

        public Builder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * Marks the request as raw, so no app header is sent.
         */
        public Builder<T> rawRequest() {
            raw = true;
            return this;
        }

        public Builder<T> setSuccessListener(Response.Listener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<T> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public SpiderProtobufRequest<T> build() {
            return new SpiderProtobufRequest<>(this);
        }
    }
}
