/*
 * Builds a login request from an account, a code, a session key and a channel code, sends it, and
 * reports back to a LoginListener. prepareLogin fills requestParams and the sessionKey and
 * accountName fields, then calls performLogin, which reads all three, so performLogin relies on
 * prepareLogin having run first. When Connectivity reports a restricted or offline state, a null
 * token is saved and the listener is closed without a request. Otherwise
 * AccountRequests.requestLogin is called; its callback either saves the returned token, posts a
 * LoginEvent on the default EventBus and closes the listener, or forwards the error message.
 * destroy sets destroyed and clears the listener, and every listener call checks that flag first.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements Destroyable {

    /**
     * Set to null by destroy; each use is guarded by the destroyed flag rather than by a null
     * check.
     */
    public LoginListener listener;
    public JSONObject requestParams;
    public String sessionKey, accountName;
    public boolean destroyed;

    /**
     * The context argument is not kept; only the listener is stored.
     */
    public LoginPresenter(Context context, LoginListener codeLoginListener) {
        listener = codeLoginListener;
    }

    public void prepareLogin(String account, String code, String sessionKey, String chanelCode, String requestFrom) {
        try {
            requestParams = new JSONObject();
            // The two parameter layouts carry the same session key, channel code, account and
            // code. One adds a constant 1 first; the other appends the numeric code from
            // parseChannelCode(requestFrom).
            if (SignatureChecker.isKeyTwoValid()) {
                requestParams.put(StringLookup.decrypt(""), Integer.valueOf(1));
                requestParams.put(StringLookup.decrypt(""), sessionKey);
                requestParams.put(StringLookup.decrypt(""), chanelCode);
                requestParams.put(StringLookup.decrypt(""), account);
                requestParams.put(StringLookup.decrypt(""), code);
            } else {
                requestParams.put(StringLookup.decrypt(""), sessionKey);
                requestParams.put(StringLookup.decrypt(""), chanelCode);
                requestParams.put(StringLookup.decrypt(""), account);
                requestParams.put(StringLookup.decrypt(""), code);
                requestParams.put(StringLookup.decrypt(""), Integer.valueOf(parseChannelCode(requestFrom)));
            }

            this.sessionKey = sessionKey;
            // accountName receives the channel code, not the account argument; both fields are
            // later passed to TokenStore.save.
            this.accountName = chanelCode;

            performLogin();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void destroy() {
        // The callbacks test destroyed before touching listener, so setting the flag keeps them
        // from using the field cleared below.
        destroyed = true;
        listener = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Maps requestFrom to a number: null or empty gives 0, the first recognised value gives 1, the
     * second gives 2, and anything else gives 0.
     */
    public final int parseChannelCode(String requestFrom) {
        if (TextUtils.isEmpty(requestFrom)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        if (requestFrom.equals(StringLookup.decrypt(""))) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 1;
        }
        if (requestFrom.equals(StringLookup.decrypt(""))) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return 2;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    public final void performLogin() {
        // Without a usable network, no request is made; a null token is saved with the current
        // accountName and sessionKey and the listener is closed.
        if (Connectivity.isRestricted() || Connectivity.isOffline()) {
            if (!destroyed) {
                TokenStore.save(null, accountName, sessionKey);
                listener.onClose();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // The callback may run after destroy. Token saving and the EventBus post still happen
        // then; only the listener call is skipped.
        AccountRequests.requestLogin(requestParams, new IResponse<LoginResultBean>() {

            public void onLoginSuccess(LoginResultBean value) {
                // The token is saved before LoginEvent(3, value) is posted, and the listener is
                // closed last, only if the presenter is not destroyed.
                TokenStore.save(value.getToken(), accountName, sessionKey);
                EventBus.getDefault().post(new LoginEvent(3, value));
                if (!destroyed) {
                    listener.onClose();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFailure(String erroId, String erroMsg) {
                if (!destroyed) {
                    // The error message is appended to a fixed prefix; erroId is not used.
                    listener.onMessage(StringLookup.decrypt("") + erroMsg);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSuccess(LoginResultBean result) {
                onLoginSuccess(result);
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
