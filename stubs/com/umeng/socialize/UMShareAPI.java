// Stand-in for the Umeng share/sign-in SDK: a platform sign-in that starts and completes at once,
// handing back no user info (there is no platform app to ask).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/**
 * get ignores its context, which Umeng's uses to set up the shared instance.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onComplete(media, 0, new HashMap<>());
    }
}
