// Stand-in for TongDun's device-risk SDK (cn.tongdun.mobrisk, not served): once started with its
// options, the risk "black box" is made from what it was given (partner code, app key, country) and
// the app's package, Base64-encoded; before that it is empty.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static Context context;
    private static Builder options;

    public static void initWithOptions(Context context, Builder options) {
        TDRisk.context = context.getApplicationContext();
        TDRisk.options = options;
    }

    public static String getBlackBox() {
        if (context == null) {
            return "";
        }
        String text = options.partnerCode + "|" + options.appKey + "|" + options.country + "|" + context.getPackageName();
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(getBlackBox());
    }

    public static class Builder {
        private String partnerCode = "";
        private String appKey = "";
        private String country = "";

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }
    }
}
