package unnamed;

import com.renrilin.stepaward.module.main.MainActivity;

public final class ActivityCallback implements dk1 {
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
