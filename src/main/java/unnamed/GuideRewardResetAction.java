package unnamed;

import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;

public final class GuideRewardResetAction implements Function0 {
    public static final GuideRewardResetAction INSTANCE = new GuideRewardResetAction();

    @Override
    public final Object invoke() {
        GuideRewardUtils.Companion.reset();
        return null;
    }
}
