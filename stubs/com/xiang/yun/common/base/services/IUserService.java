// Stand-in for the maker's ad SDK (com.xiang.yun, not served): its user service (sign-in and the
// user's device ids on the server).
package com.xiang.yun.common.base.services;

import com.android.volley.Response;

import org.json.JSONObject;

public interface IUserService {
    void checkDelayLogin();

    Object getWxUserInfo();

    /** When the user was attributed to the app (its first install). */
    long getUserAttributionTime();

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
