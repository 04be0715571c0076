/*
 * Contract that an SDK implementation fulfils for the host app: setup steps for debug or release
 * builds, analytics, push, crash and network, plus login and logout hooks and account creation.
 * checkPermission, fetchConfig, requestPayment and queryStatus deliver their results through
 * IResponse callbacks rather than return values.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

public interface SdkLifecycle {

    void initDebug(Application context, boolean isDebug);

    void initRelease(Application context, boolean isDebug);

    void initAnalytics(Application context);

    void attachContext(Context context);

    void onLogout();

    void onLogin();

    void initPush(Application context);

    AppConfig2 createAccount(Application context);

    void initCrash(Application context);

    void checkPermission(Context context, IResponse<Boolean> responseListener);

    void fetchConfig(IResponse<JSONObject> responseListener);

    void requestPayment(Context context, boolean isCanReserve, String code, boolean subs, IResponse<Object> responseListener);

    void initNetwork(Application context);

    void queryStatus(IResponse<Boolean> responseListener);

}
