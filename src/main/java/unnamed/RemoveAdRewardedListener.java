package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveAdRewardedListener implements AdShowListener {
    public RemoveAdRewardedListener(BaseFragmentActivity $activity, Function0<Unit> $onClose) {
        activity = $activity;
        onClose = $onClose;
    }

    @Override
    public final void onAdClosed() {
        ActionTracker.INSTANCE.setNoAdTime();
        try {
            AppUtils.showToastLong(AppContextHolder.context.getString(com.metasteam.cn.R.string.remove_ad_reward));
        }
        catch (Exception e) {
            // a failed toast must not keep the close action from running
        }
        onClose.invoke();
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowOpenedCoroutine(activity, null));
    }

    @Override
    public final void onAdFailed(String msg) {
        BaseFragmentActivity activity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowFailedCoroutine(activity, msg, null));
    }

    public final BaseFragmentActivity activity;
    public final Function0<Unit> onClose;
}
