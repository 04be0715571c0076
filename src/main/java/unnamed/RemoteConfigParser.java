/*
 * Stores each rule's config JSON as a string in a named MMKV store and parses it back into a
 * ListConfig with fastjson.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * Keeps the remote config's id lists by their rule id, and reads them back.
 */
public class RemoteConfigParser {
    public static final String storeId = "remote_config";

    public static MMKV getStore() {
        return MMKVHelper.getInstance(storeId);
    }

    public static void save(String ruleId, String json) {
        // Overwrites any JSON kept earlier under the same rule id.
        getStore().encode(ruleId, json);
    }

    // Null where nothing is kept under the rule id.
    public static ListConfig parseListConfig(String ruleId) {
        if (TextUtils.isEmpty(ruleId)) {
            return null;
        }
        String json = getStore().getString(ruleId, "");
        // Malformed JSON makes parseObject throw, and nothing here catches it.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ListConfig.class);
    }
}
