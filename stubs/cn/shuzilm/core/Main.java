// Stand-in for Shuzilm's device-id SDK (cn.shuzilm.core, not served): the query id is the MD5 of the
// app id it was started with, the key asked with and the device's Android id; a device without an
// Android id gets an empty one.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

public class Main {
    private static String appId = "";

    public static void init(Context context, String appId) {
        Main.appId = appId;
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String key, String extra, int mode, Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.handler(TextUtils.isEmpty(androidId) ? "" : EncryptUtils.encryptMD5ToString(appId + key + androidId));
    }
}
