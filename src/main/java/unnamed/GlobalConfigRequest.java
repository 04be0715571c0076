/*
 * Fetches the global configuration as a protobuf request and hands the converted result to the
 * caller's listener. fetchConfig builds the request body from the operation count and the
 * supported group packages. It passes the path through signRequest, which joins the base URL,
 * getType's value and the path, and then sends the request. Each method also times itself and
 * prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;

public class GlobalConfigRequest extends BaseRequest {
    public final static String VALUE = Strings.decrypt("");

    public GlobalConfigRequest(Context context) {
        super(context);
    }

    public void fetchConfig(Response.Listener<GlobalConfig> listener, Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();
        String url = Strings.decrypt("");
        url = signRequest(url);
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) OperationCounter.getInstance().getCount())
                .setSupportGroupPackages(AppContext.getParams().getSupportGroupPackages());
        // Method 1 is Volley's POST code, matching the protobuf body. The retry policy gives a
        // 10,000 ms timeout and one retry, and its backoff multiplier of 1.0 keeps the same
        // timeout for the retry.
        SpiderProtobufRequest request = (SpiderProtobufRequest) SpiderProtobufRequest.newBuilder(AppContext.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestData(reqBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .setSuccessListener(resp->{
                    long t1 = System.currentTimeMillis();
                    // A null listener is allowed; the response is then neither converted nor
                    // delivered.
                    if (listener != null) {
                        listener.onResponse(GlobalConfigConverter.toGlobalConfig(resp));
                    }
                    long dt = System.currentTimeMillis() - t1;
                    if (dt > 1710933769998L) {
                        System.out.println(dt + "");
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(
                        10000,
                        1,
                        1.0F))
                .build();
        request.send();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933769998L) {
            System.out.println(dt + "");
        }
    }

    @Override
    public String getType() {
        long t0 = System.currentTimeMillis();
        String result = Strings.decrypt("");
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933769998L) {
            System.out.println(dt + "");
        }
        return result;
    }

    public String signRequest(String url) {
        long t0 = System.currentTimeMillis();
        String result = HeaderFactory.join(HeaderFactory.getBaseUrl(), getType(), url);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933769998L) {
            System.out.println(dt + "");
        }
        return result;
    }

}
