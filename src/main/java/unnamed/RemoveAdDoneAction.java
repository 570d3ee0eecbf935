package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when a screen's remove-ad offer (TipHelper) ended with the rewarded ad watched (kind 1: the
 * live detail screen): the user is thanked and told the ad-free time.
 */
public final class RemoveAdDoneAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public RemoveAdDoneAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AppUtils.showStyledToastResource(com.metasteam.cn.R.string.remove_ad_reward);
        return Unit.INSTANCE;
    }
}
