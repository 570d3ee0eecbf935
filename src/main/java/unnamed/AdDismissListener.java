package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.studio.framework.activity.CommonListActivity;
import com.studio.framework.widget.HdPlayPopup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Listener whose kind says what it does. Kind 2: the user earned the reward of a rewarded ad,
 * which the AdShowListener in target hears as onRewarded. Kind 3: a long press on an entry of
 * CommonListActivity opens its delete dialog, as its delete-all menu does. Kind 9: a tap on a cast
 * device of HdPlayPopup chooses it.
 */
public final class AdDismissListener implements OnUserEarnedRewardListener, OnItemLongClickListener, OnItemChildClickListener {
    public final Object target;
    public final int kind;

    public AdDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        if (kind == 2 && target instanceof AdShowListener) {
            ((AdShowListener) target).onRewarded();
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        CommonListActivity activity = (CommonListActivity) target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDeleteAllDialogAction(activity, null));
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((HdPlayPopup) target).hdAdapter.select(position);
    }
}
