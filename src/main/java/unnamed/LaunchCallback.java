/*
 * A one-argument Kotlin function that casts its argument to Boolean, hands it to the launch
 * activity's handleResult and returns null.
 */
package unnamed;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

import kotlin.jvm.functions.Function1;

public final class LaunchCallback implements Function1 {
    public final LaunchActivity activity;

    public LaunchCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        LaunchActivity launchActivity = this.activity;
        // A non-Boolean argument throws ClassCastException here, while a null passes through as
        // null.
        Boolean result = (Boolean)value;
        launchActivity.handleResult(result);
        return null;
    }
}
