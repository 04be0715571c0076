/*
 * Sends account network requests for cash, generic data, user info and login. Each method decodes
 * an endpoint path with StringCrypto.decrypt, makes it a full URL with UrlBuilder.build, creates a
 * request through ApiService.newRequest and enqueues it. Results arrive later through the caller's
 * IResponse callback, not as a return value.
 */
package unnamed;

import com.renrilin.stepaward.business.net.bean.account.Cash;
import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepaward.business.net.bean.account.UserInfo;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

public class AccountRequests {

    /**
     * Both URLs are decoded once, when the class is initialized; the request methods below decode
     * their own paths instead of reading these constants.
     */
    public static final String cashUrl     = StringCrypto.decrypt("");
    public static final String userInfoUrl = StringCrypto.decrypt("");

    public static void requestCash(IResponse<Cash> response) {
        ApiService.newRequest(UrlBuilder.build(StringCrypto.decrypt(""))).enqueue(response);
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void requestData(IResponse response) {
        ApiService.newRequest(UrlBuilder.build(StringCrypto.decrypt(""))).enqueue(response);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    public static void requestUserInfo(IResponse<UserInfo> response) {
        ApiService.newRequest(UrlBuilder.build(StringCrypto.decrypt(""))).enqueue(response);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    public static void requestLogin(JSONObject params, IResponse<LoginResultBean> response) {
        String encryptedKey = StringCrypto.decrypt("");
        String loginUrl = "";
        // The endpoint depends on SignatureChecker.isKeyTwoValid(): false selects a separately
        // decoded path, true selects the path already decoded into encryptedKey.
        if (!SignatureChecker.isKeyTwoValid()){
            loginUrl = StringCrypto.decrypt("");
        }else {
            loginUrl = encryptedKey;
        }
        RequestBuilder2 builder = ApiService.newRequest(UrlBuilder.build(loginUrl));
        // Each JSON entry is added as a string through getString, so numbers or nested objects
        // reach the request in string form; an empty params object adds no parameters.
        for (String key : params.keySet()) {
            builder.addParam(key, params.getString(key));
        }
        builder.enqueue(response);
        for (int i = 0; i < 10; i++) {
        }
    }
}
