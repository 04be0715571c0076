/*
 * Parses the url argument as a JSON object and launches the withdraw screen through
 * ISupportService when its action field matches. Returns true only after a launch, and false on no
 * match or any exception.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiang.yun.common.base.services.ISupportService;

import org.json.JSONObject;

/**
 * 解析参数，匹配时启动提现页面
 */
public class WithdrawUrlHandler extends BaseUrlHandler {

    @Override
    public boolean handleUrl(Context context, String url) {
        long startTime = System.currentTimeMillis();
        try {
            // 从参数中提取事件名称
            JSONObject json = new JSONObject(url);
            String action = json.optString(Strings.decrypt(""));

            // optString yields an empty string for a missing field, so a payload without the field
            // is rejected here.
            if (!TextUtils.isEmpty(action) && action.equals(Strings.decrypt(""))) {
                // 启动提现页面
                ISupportService service = ServiceLocator.getService(ISupportService.class);
                service.launchWithdrawActivity(context);
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1710933770094L) System.out.println(elapsed + "");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770094L) System.out.println(elapsed + "");
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770094L) System.out.println(elapsed + "");
        return true;
    }
}
