package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.metasteam.cn.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "watch an ad" choice of GiftGetPopup (ShareOptionCallback option 2): loads a rewarded ad of
 * the current ad handler and shows it; once the reward is earned the gift at position is marked
 * got (WeekGiftFragment.markShared). No handler, no activity, a failed load or a failed show end
 * in the net_error toast and the gift stays unclaimed.
 */
public final class GiftRequestSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final long giftId;
    public final WeekGiftFragment fragment;
    public final String title;
    public final boolean isWeekly;

    public GiftRequestSuspendLambda(int position, long giftId, WeekGiftFragment fragment, String title,
            Continuation<? super GiftRequestSuspendLambda> completion, boolean isWeekly) {
        super(2, (Continuation) completion);
        this.position = position;
        this.giftId = giftId;
        this.fragment = fragment;
        this.title = title;
        this.isWeekly = isWeekly;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GiftRequestSuspendLambda(position, giftId, fragment, title, (Continuation) completion, isWeekly);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GiftRequestSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AdBanner banner = AdManager2.getProvider();
        FragmentActivity activity = fragment.getActivity();
        if (banner == null || activity == null) {
            ToastUtils.showStyledToastResource(R.string.net_error);
            return Unit.INSTANCE;
        }
        banner.loadRewardedAd(activity, new AdLoadListener() {
            @Override
            public void onRewardedAdLoaded(Object ad) {
                banner.showRewardedAd(activity, ad, new AdShowListener() {
                    @Override
                    public void onUserEarnedReward() {
                        WeekGiftFragment.markShared(fragment, position, title, giftId, isWeekly);
                    }

                    @Override
                    public void onAdFailedToShow(String message) {
                        ToastUtils.showStyledToastResource(R.string.net_error);
                    }
                });
            }

            @Override
            public void onAdLoadFailed(String message) {
                ToastUtils.showStyledToastResource(R.string.net_error);
            }
        }, AdType2.COMMON_REWARD);
        return Unit.INSTANCE;
    }
}
