/*
 * A do-nothing ActivityListener for API level 26 and above: init, both activity callbacks and the
 * screen-state callback all return at once, so registering it adds no behaviour.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RequiresApi;

/**
 * Api26+ 的 Activity 回调（空实现）
 */
@RequiresApi(26)
public final class Api26ActivityCallback implements ActivityListener {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onScreenStateChanged(String status, boolean hasTopActivity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
