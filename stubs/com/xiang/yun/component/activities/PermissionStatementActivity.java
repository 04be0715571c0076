// Stand-in for the maker's ad SDK pages (com.xiang.yun.component.activities, not served): the page stating
// what a permission is asked for, and the event that tells it a new statement is coming.
package com.xiang.yun.component.activities;

import android.app.Activity;

public class PermissionStatementActivity extends Activity {
    public static class ShowStatementEvent {
    }
}
