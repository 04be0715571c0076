// Stand-in for the maker's ad SDK pages (com.xiang.yun.component.activities, not served): the page shown when a logout is intercepted.
package com.xiang.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LogoutHintActivity extends Activity {
    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutHintActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
