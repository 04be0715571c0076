// Stand-in for the maker's ad SDK's OAID helper (com.xiang.yun, not served; it wraps the MSA device-id
// SDK): there is no MSA service here, so the device's Android id is the answer where it has one, and
// "device not supported" (1008612) where it has none.
package com.xiang.yun.common.base.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class MiitHelper {
    private final IdCallback callback;

    public MiitHelper(IdCallback callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            callback.onFailure(1008612);
        } else {
            callback.onSuccess(id);
        }
    }

    public interface IdCallback {
        void onFailure(int errorCode);

        void onSuccess(String id);
    }
}
