/*
 * Base for signed network requests sent through a Volley RequestQueue, parameterized by the
 * concrete request type T and the response type U given to the listener. A Builder subclass
 * collects the URL, listeners, params, retry settings and queue, and its build creates the
 * request; the constructor copies every builder field. execute builds a signed JSON body and the
 * common params, passes both to the subclass's createRequest, and adds the resulting Volley
 * request to the queue. Several methods time themselves and print the elapsed milliseconds only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求基类
 */
public abstract class ApiRequest <T extends ApiRequest<T,U>,U>{

    /**
     * Object params, used by buildParams only when paramArray is null or empty.
     */
    public JSONObject baseParams;

    /**
     * Array params; when non-empty they take precedence over baseParams in buildParams.
     */
    public JSONArray paramArray;

    /** 请求地址 */
    public @NonNull String url;

    /** 请求成功回调listener 返回U object */
    public Response.Listener<U> listener;

    /** 错误回调 */
    public Response.ErrorListener errorListener;

    public Context context;

    public DefaultRetryPolicy retryPolicy;

    /** 请求队列 */
    public RequestQueue requestQueue;

    /** 超时重发次数 默认1次 */
    public int retryCount;

    /** 请求的超时时间 */
    public int timeout;

    /** 是否缓存 默认true */
    public boolean shouldCache;

    public static final String DECODED_VALUE = Strings.decrypt("");

    /**
     * Fields are copied by reference, so the params object and array are shared with the builder
     * and later changes to them are visible here.
     */
    public ApiRequest(Builder<T,U> builder){
        this.baseParams = builder.params;
        this.paramArray = builder.paramArray;
        this.url = builder.url;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.retryCount = builder.retryCount;
        this.timeout = builder.timeout;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Subclasses turn the signed body and the params from buildParams into a Volley request;
     * execute queues whatever is returned.
     */
    public abstract Request<?> createRequest(String body, JSONObject json);

    /**
     * 获取签名后的body
     */
    public String signedBody(boolean isOpen) throws JSONException {

        long start = System.currentTimeMillis();

        // The header starts from context-derived fields, and the timestamp is added before signing
        // so it is part of what gets signed.
        JSONObject header = HeaderFactory.createHeader(context);

        header.put(Strings.decrypt(""), DateUtils.getTimestamp());

        // isOpen chooses which of the two EncodeUtils signing schemes runs; execute always passes
        // false.
        String signature = isOpen?EncodeUtils.generateOpenSign(header):EncodeUtils.generateSign(header);

        header.put(Strings.decrypt(""), signature);

        // Defaults are added after the signature is computed, so they appear in the body but were
        // not in the header when it was signed.
        ParamsHelper.addDefaults(header);

        String body = header.toString();

        long end = System.currentTimeMillis();

        // Elapsed time is printed only past this threshold; the check does not affect the returned
        // body.
        if(end - start > 1710933766927L){
            System.out.println((end-start)+"");
        }

        return body;
    }

    /**
     * 执行网络请求
     */
    public final void execute(){

        long start = System.currentTimeMillis();

        try {
            // The body is signed before the params are built; a JSONException skips createRequest
            // and queueing, so nothing is sent and the exception is only printed.
            Request<?> request = createRequest(signedBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();

        if(end - start > 1710933766927L){
            System.out.println((end-start)+"");
        }

    }

    public abstract static class Builder<T extends ApiRequest<T,U>,U>{

        public String url;

        public Response.Listener<U> listener;

        public Response.ErrorListener errorListener;

        public JSONObject params;

        public JSONArray paramArray;

        public Context context;

        public RequestQueue requestQueue;

        public DefaultRetryPolicy retryPolicy;

        /**
         * Defaults to one retry; timeout stays 0 unless set, and shouldCache starts true in the
         * constructor.
         */
        public int retryCount = 1;

        public boolean shouldCache;

        public int timeout;

        /**
         * Context and queue are required up front because execute adds the request to this queue
         * and signing reads the context.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }


        public Builder<T,U> setUrl(String url) {
            long start = System.currentTimeMillis();

            this.url = url;

            long end = System.currentTimeMillis();

            if(end -start > 1710933766927L){
                System.out.println((end-start)+"");
            }

            return this;
        }

        public Builder<T,U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();

            this.retryPolicy = retryPolicy;

            long end = System.currentTimeMillis();

            if(end -start > 1710933766927L){
                System.out.println((end-start)+"");
            }

            return this;
        }

        public Builder<T,U> setErrorListener(Response.ErrorListener errorListener) {
            long start = System.currentTimeMillis();

            this.errorListener = errorListener;

            long end = System.currentTimeMillis();

            if(end -start > 1710933766927L){
                System.out.println((end-start)+"");
            }

            return this;
        }

        public Builder<T,U> setRetryCount(int retryCount) {
            long start = System.currentTimeMillis();

            this.retryCount = retryCount;

            long end = System.currentTimeMillis();

            if(end -start > 1710933766927L){
                System.out.println((end-start)+"");
            }

            return this;
        }

        /**
         * Only object params have a setter; paramArray stays null unless the public field is
         * assigned directly.
         */
        public Builder<T,U> setParams(JSONObject params){
            long start = System.currentTimeMillis();

            this.params = params;

            long end = System.currentTimeMillis();

            if(end -start > 1710933766927L){
                System.out.println((end-start)+"");
            }


            return this;
        }

        public Builder<T,U> setListener(Response.Listener<U> listener) {
            long start = System.currentTimeMillis();

            this.listener = listener;

            long end = System.currentTimeMillis();

            if(end -start > 1710933766927L){
                System.out.println((end-start)+"");
            }

            return this;
        }

        /**
         * Subclasses create the concrete T request from this builder's fields.
         */
        public abstract T build();

    }

    /**
     * 创建公共参数
     * @return JSONObject
     */
    public JSONObject buildParams(){

        long start = System.currentTimeMillis();

        JSONObject params;

        // A non-empty paramArray wins; a null or empty array falls back to baseParams, which is
        // null if setParams was never called.
        if(paramArray != null && paramArray.length() > 0) {
            params = HeaderFactory.createArrayParams(paramArray);
        }else {
            params = HeaderFactory.createObjectParams(baseParams);
        }

        long end = System.currentTimeMillis();

        if(end - start > 1710933766927L){
            System.out.println((end-start)+"");
        }
        return params;
    }

}
