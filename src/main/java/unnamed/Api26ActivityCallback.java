package unnamed;

import android.app.Activity;

import androidx.annotation.RequiresApi;

/**
 * Api26+ 的 Activity 回调（空实现）
 */
@RequiresApi(26)
public final class Api26ActivityCallback implements ActivityListener {
    @Override
    public void onActivityCreated(Activity activity) {
    }
}
