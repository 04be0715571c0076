// Stand-in for the Umeng share/sign-in SDK: the listener of a platform sign-in.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA media);

    void onComplete(SHARE_MEDIA media, int code, Map<String, String> map);

    void onError(SHARE_MEDIA media, int code, Throwable error);

    void onCancel(SHARE_MEDIA media, int code);
}
