/*
 * Wraps a Volley JSON object request and keeps its raw body text apart from the JSON passed to the
 * parent; when that text is non-empty it is sent as a header value. Response bytes are decoded by
 * BodyCodec and parsed as JSON in parseNetworkResponse. Volley passes the parsed object to
 * deliverResponse, which hands it to handleResponse. handleResponse compares a code field with
 * successCode. On a match it forwards a nested object to the listener; otherwise it reports a
 * StarbabaServerError with the code and message. Parse failures at either stage become a
 * ParseError.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xiang.yun.common.base.net.StarbabaServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends JsonObjectRequest {
    /**
     * Code that marks success; handleResponse compares the response's code field with it. The
     * constructor always overwrites the default of 0.
     */
    public int successCode = 0;
    /**
     * Raw body text, possibly with one key removed; getHeaders sends it as a header value when
     * non-empty.
     */
    public String requestBody;

    /**
     * The body is parsed as JSON only to drop one looked-up key. If that key is present, the
     * re-serialised object replaces requestBody; otherwise the original text is kept. Invalid JSON
     * prints the exception and leaves requestBody as the raw text. Only jsonRequest, not body,
     * reaches the parent constructor.
     */
    public ApiJsonRequest(int method, String url, JSONObject jsonRequest, String body,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        requestBody = body;
        try {
            JSONObject bodyJson = new JSONObject(body);
            if (bodyJson.has(StringLookup.decrypt(""))) {
                bodyJson.remove(StringLookup.decrypt(""));
                requestBody = bodyJson.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.successCode = successCode;

    }

    // 设置header参数
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        long getHeaders_currentTimeMillis = System.currentTimeMillis();

        // A non-empty requestBody replaces all default headers with a map holding that single
        // entry; an empty or null body falls back to the parent's headers.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> map = new HashMap<>();

            map.put(StringLookup.decrypt(""), requestBody);

            long getHeaders_cost = System.currentTimeMillis() - getHeaders_currentTimeMillis;

            if (getHeaders_cost>1710933766934L) {
                System.out.println(getHeaders_cost+"");
            }return map;
        } else {

            Map<String, String> rt = super.getHeaders();

            long getHeaders_cost2 = System.currentTimeMillis() - getHeaders_currentTimeMillis;

            if (getHeaders_cost2>1710933766934L) {
                System.out.println(getHeaders_cost2+"");
            }return rt;
        }
    }

    /**
     * Volley calls this with the object from parseNetworkResponse. Rather than going straight to
     * the listener, it is routed through handleResponse, which unwraps or rejects it.
     */
    @Override
    public void deliverResponse(JSONObject json) {

        long deliverResponse_currentTimeMillis = System.currentTimeMillis();

        handleResponse(json);

        long deliverResponse_cost = System.currentTimeMillis() - deliverResponse_currentTimeMillis;

        if (deliverResponse_cost>1710933766934L) {
            System.out.println(deliverResponse_cost+"");
        }
    }

    /**
     * optInt yields 0 when the code field is missing or not numeric, so if successCode is 0 such a
     * response counts as success. On success only the nested object under a looked-up key reaches
     * the listener, and optJSONObject gives null if that key is absent. Any other code becomes a
     * StarbabaServerError carrying the code and the message text (optString gives an empty string
     * if missing). A null rt throws inside the try and is reported as a ParseError.
     */
    public void handleResponse(JSONObject rt) {

        long handleResponse_currentTimeMillis = System.currentTimeMillis();

        if (LogConfig.isEnabled()) {
            StringLookup.decrypt("");
            String req = StringLookup.decrypt("") + rt;
        }
        try {
            int code = rt.optInt(StringLookup.decrypt(""));
            if (code == successCode) {
                super.deliverResponse(rt.optJSONObject(StringLookup.decrypt("")));
            } else {
                // error
                String msg = rt.optString(StringLookup.decrypt(""));
                StarbabaServerError error = new StarbabaServerError();
                error.setErrorCode(code);
                error.setMessage(msg);
                deliverError(error);
            }
        } catch (Exception ex) {
            if (LogConfig.isEnabled()) {
                ex.printStackTrace();
            }
            // Copying the original stack trace makes the ParseError point at where parsing failed
            // rather than at this line.
            ParseError error = new ParseError(ex);
            error.setStackTrace(ex.getStackTrace());
            deliverError(error);
        }

        long handleResponse_cost = System.currentTimeMillis() - handleResponse_currentTimeMillis;

        if (handleResponse_cost>1710933766934L) {
            System.out.println(handleResponse_cost+"");
        }
    }

    /**
     * The bytes go through BodyCodec.decode first, so the decoded text, not the raw bytes, must be
     * valid JSON. Cache headers come from HttpHeaderParser. Any failure in decoding or parsing
     * returns an error response wrapping a ParseError instead of throwing.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        long parseNetworkResponse_currentTimeMillis = System.currentTimeMillis();

        try {
            byte[] responseData = response.data;
            String data = BodyCodec.decode(responseData);

            Response response1 = Response.success(new JSONObject(data),
                    HttpHeaderParser.parseCacheHeaders(response));

            long parseNetworkResponse_cost = System.currentTimeMillis() - parseNetworkResponse_currentTimeMillis;

            if (parseNetworkResponse_cost>1710933766934L) {
                System.out.println(parseNetworkResponse_cost+"");
            }return response1;
        } catch (Exception e) {
            Response<JSONObject> jsonObjectResponse = Response.error(new ParseError(e));

            long parseNetworkResponse_cost2 = System.currentTimeMillis() - parseNetworkResponse_currentTimeMillis;

            if (parseNetworkResponse_cost2>1710933766934L) {
                System.out.println(parseNetworkResponse_cost2+"");
            }return jsonObjectResponse;
        }
    }

    /**
     * Delegates to JsonObjectRequest, so the body sent is built from the jsonRequest constructor
     * argument, not from requestBody.
     */
    @Override
    public byte[] getBody() {

        long getBody_currentTimeMillis = System.currentTimeMillis();

        byte[] rt = super.getBody();

        long getBody_cost = System.currentTimeMillis() - getBody_currentTimeMillis;

        if (getBody_cost>1710933766934L) {
            System.out.println(getBody_cost+"");
        }return rt;
    }

    /**
     * Returns a looked-up content type string in place of the JsonObjectRequest default.
     */
    @Override
    public String getBodyContentType() {

        long getBodyContentType_currentTimeMillis = System.currentTimeMillis();

        String rt = StringLookup.decrypt("");

        long getBodyContentType_cost = System.currentTimeMillis() - getBodyContentType_currentTimeMillis;

        if (getBodyContentType_cost>1710933766934L) {
            System.out.println(getBodyContentType_cost+"");
        }return rt;
    }

}
