/*
 * Stateless singleton Function0 that, each time it is invoked, calls
 * GuideRewardUtils.Companion.reset() and returns null as its result.
 */
package unnamed;

import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;

import kotlin.jvm.functions.Function0;

public final class GuideRewardResetAction implements Function0 {
    public static final GuideRewardResetAction INSTANCE = new GuideRewardResetAction();

    @Override
    public final Object invoke() {
        GuideRewardUtils.Companion.reset();
        return null;
    }
}
