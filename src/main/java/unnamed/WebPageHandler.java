/*
 * Handles a JSON string by launching XYWebActivity when its action field matches an expected value
 * and it carries a parameter object. Fields of that object are copied into Intent extras, with
 * each boolean given its own default. The page URL is also rebuilt by UrlBuilder with an XYAdPath
 * made from two of the fields. The method returns true only once startActivity has been called;
 * malformed JSON, a mismatched action, a missing parameter object or any exception during the
 * launch gives false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xiang.yun.common.base.common.ad.XYAdPath;
import com.xiang.yun.major.adcore.web.XYWebActivity;

import org.json.JSONObject;

public class WebPageHandler extends UrlSchemeHandler {


    @Override
    public boolean handle(Context context, String key) {
        long time = System.currentTimeMillis();

        boolean result = false;
        try {
            // Malformed text throws JSONException, which the catch below absorbs so the method
            // returns false.
            JSONObject clue = new JSONObject(key);
            String action = clue.optString(StringLookup.decrypt(""));
            JSONObject param = clue.optJSONObject(StringLookup.decrypt(""));
            // All three conditions must hold; otherwise nothing is started and result stays false.
            if (!TextUtils.isEmpty(action) && action.equals(StringLookup.decrypt("")) && param != null) {
                // optInt yields 0 when the field is absent or not numeric.
                int exchangeCode = param.optInt(StringLookup.decrypt(""));
                Intent intent = new Intent();
                intent.putExtra(StringLookup.decrypt(""), exchangeCode);
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                // The URL is read once and reused three ways: as a raw extra, as the base for the
                // rebuilt URL, and again through IntentExtras.putString.
                String url = param.optString(StringLookup.decrypt(""));
                intent.putExtra(StringLookup.decrypt(""), url);
                // optBoolean falls back to the given default when the field is absent, so some
                // flags default to true and others to false.
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), true));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), false));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), false));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), false));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), false));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), false));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), true));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), false));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optString(StringLookup.decrypt("")));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), true));
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt(""), true));
                String id = param.optString(StringLookup.decrypt(""));
                String source = param.optString(StringLookup.decrypt(""));

                intent.putExtra(StringLookup.decrypt(""), id);
                intent.putExtra(StringLookup.decrypt(""), source);

                // The rebuilt URL is stored as a separate extra alongside the raw one.
                String newUrl = UrlBuilder.build(url, new XYAdPath(id, source));
                intent.putExtra(StringLookup.decrypt(""), newUrl);

                // NEW_TASK lets startActivity work when the given Context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without an explicit default, optBoolean yields false for an absent field.
                intent.putExtra(StringLookup.decrypt(""), param.optBoolean(StringLookup.decrypt("")));

                // These calls come after the explicit puts. An Intent keeps one value per extra
                // key, so any later write under the same key replaces the earlier one.
                IntentExtras.putAll(intent, param);
                IntentExtras.putString(intent, StringLookup.decrypt(""), url);

                // Naming the class makes this an explicit intent aimed at XYWebActivity.
                intent.setClass(context, XYWebActivity.class);
                context.startActivity(intent);
                result = true;
            }
        } catch (Exception e) {
            // Any exception, including one from startActivity, leaves result false.
            e.printStackTrace();
        }
        long passTime = System.currentTimeMillis() - time;
        if (passTime > 1710933770093L) {
            System.out.println(passTime + "");
        }
        return result;
    }

}
