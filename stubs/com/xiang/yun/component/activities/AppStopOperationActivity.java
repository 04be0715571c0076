// Stand-in for the maker's ad SDK pages (com.xiang.yun.component.activities, not served): the page telling that the app has stopped operating.
package com.xiang.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AppStopOperationActivity extends Activity {
    public static void start(Context context) {
        Intent intent = new Intent(context, AppStopOperationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
