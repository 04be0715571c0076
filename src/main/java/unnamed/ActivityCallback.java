/*
 * Wraps a MainActivity as a Kotlin Function0, so invoking it calls the activity's
 * onCallbackInvoked and returns null.
 */
package unnamed;

import com.renrilin.stepaward.module.main.MainActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onCallbackInvoked();
        return null;
    }
}
