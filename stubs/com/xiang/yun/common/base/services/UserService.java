// Stand-in for the maker's ad SDK (com.xiang.yun, not served): the user service it registers
// (META-INF/services). No one is signed in: a delayed login has nothing to do, there is no WeChat
// user, and an id update is answered with the id it was given.
package com.xiang.yun.common.base.services;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserService implements IUserService {
    @Override
    public void checkDelayLogin() {
    }

    @Override
    public Object getWxUserInfo() {
        return null;
    }

    @Override
    public long getUserAttributionTime() {
        Context app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            listener.onResponse(new JSONObject().put("cdid", cdid));
        } catch (JSONException e) {
            errorListener.onErrorResponse(new com.android.volley.VolleyError(e));
        }
    }
}
