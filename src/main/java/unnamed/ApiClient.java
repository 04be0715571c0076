/*
 * Lazily created singleton that sends two report requests through ApiService. Each builds an
 * endpoint with UrlBuilder, adds named parameters and hands the reply to the caller's IResponse
 * callback, not the return value.
 */
package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

public class ApiClient {

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    public static volatile ApiClient instance;

    public final boolean isDebug;
    public final String className;

    public ApiClient(Context context) {
        isDebug = NetworkStateChecker2.isEnabled();
        className = ApiClient.class.getSimpleName();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * both constructing a client.
     */
    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(context);
                }
            }
        }
        return instance;
    }


    /**
     * Sends lyuid and the integer result as two parameters.
     */
    public void reportResult(int result, String lyuid, IResponse<Object> callback) {

        ApiService.request(UrlBuilder.of(Strings.decrypt("")))
                .addParam(Strings.decrypt(""), lyuid)
                .addParam(Strings.decrypt(""), result)
                .enqueue(callback);
    }

    public void reportCode(int preCode, final IResponse<String> callback) {
        ApiService.request(UrlBuilder.of(Strings.decrypt("")))
                .addParam(Strings.decrypt(""), preCode)
                .enqueue(callback);
    }
}
