/*
 * Singleton that fetches a JindouFloatConfig over HTTP. It builds the URL from HeaderFactory's
 * base URL, sends a JSON request using AdEnvironment's app context, and parses the reply with
 * fastjson. The outcome reaches the caller through CallbackDispatcher, and on success the config's
 * remain count is also published through DataSource2.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xiang.yun.component.beans.JindouFloatConfig;

import org.json.JSONObject;

public class JindouFloatConfigManager {

    public static volatile JindouFloatConfigManager instance;

    /**
     * Double-checked locking over the volatile field ensures at most one manager is constructed
     * across threads.
     */
    public static JindouFloatConfigManager getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (JindouFloatConfigManager.class) {
                if (instance == null) {
                    instance = new JindouFloatConfigManager();
                }
            }
        }
        JindouFloatConfigManager result = instance;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1710933771009L) {
            System.out.println(executionTime + "");
        }

        return result;
    }

    public void fetchConfig(final ResponseCallback<JindouFloatConfig> callback) {
        long startTime = System.currentTimeMillis();
        String url = HeaderFactory.getBaseUrl() + Strings.decrypt("") + Strings.decrypt("");
        JsonRequest.create(AdEnvironment.getAppContext())
                .url(url)
                .method(0)
                .listener((Response.Listener<JSONObject>) response -> {
                    long startTime1 = System.currentTimeMillis();
                    // The whole JSON reply is serialised back to text and mapped onto
                    // JindouFloatConfig by fastjson.
                    JindouFloatConfig config = JSON.parseObject(response.toString(), JindouFloatConfig.class);
                    // The caller is notified first, and only then is the remain value posted as an
                    // IntegerPriorityItem through DataSource2's postSticky.
                    CallbackDispatcher.postSuccess(callback, config);
                    DataSource2.getInstance().postSticky(new IntegerPriorityItem(config.getRemain()));
                    long endTime1 = System.currentTimeMillis();
                    long executionTime1 = endTime1 - startTime1;
                    if (executionTime1 > 1710933771009L) {
                        System.out.println(executionTime1 + "");
                    }
                })
                .errorListener(error -> {
                    long startTime1 = System.currentTimeMillis();
                    // Only the error message is forwarded, which is null for errors built without
                    // one.
                    CallbackDispatcher.postFailure(callback, error.getMessage());
                    long endTime1 = System.currentTimeMillis();
                    long executionTime1 = endTime1 - startTime1;
                    if (executionTime1 > 1710933771009L) {
                        System.out.println(executionTime1 + "");
                    }
                })
                .build()
                .execute();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1710933771009L) {
            System.out.println(executionTime + "");
        }

    }
}
