/*
 * Coroutine body that sets the fragment's watch-ad button from a remaining time in millis. A
 * positive time shows the formatted countdown on a disabled grey button. Any other value
 * re-enables the button with the get_coin label in the main colour.
 * CoinsEarnFragment.updateWatchAdButton launches it on the fragment's lifecycle scope, so the view
 * writes happen on the main thread.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.res.Resources;

import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentCoinsEarnBinding;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.CoinsEarnFragment$updateDataUI$1", f = "CoinsEarnFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateWatchAdButtonJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set at construction and copied by create, so every run sees the same time and fragment.
    public final long millis;
    public final CoinsEarnFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateWatchAdButtonJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            Timber.Forest forest = Timber.Forest;
            AppUtils.Companion.formatTime(millis);
            forest.getClass();
            // Example: a millis of 0 or below gives null and so the enabled state; a positive
            // value whose formatted text is blank is treated the same way.
            String formatTime = millis > 0L ? AppUtils.Companion.formatTime(millis) : null;
            boolean isEmpty = formatTime == null || StringsKt.isBlank(formatTime);
            if (isEmpty) {
                fragment.getBinding().watchAdBtn.setEnabled(true);
                fragment.getBinding().watchAdBtn.setText(fragment.getString(R.string.get_coin));
                fragment.getBinding().watchAdBtn.setTextColor(fragment.getResources().getColor(R.color.main, (Resources.Theme) null));
            } else {
                fragment.getBinding().watchAdBtn.setEnabled(false);
                fragment.getBinding().watchAdBtn.setText(formatTime);
                fragment.getBinding().watchAdBtn.setTextColor(fragment.getResources().getColor(R.color.text_grey, (Resources.Theme) null));
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return Unit.INSTANCE;
    }

    public UpdateWatchAdButtonJob(long millis, CoinsEarnFragment coinsFragment, Continuation<? super UpdateWatchAdButtonJob> cf) {
        // The arity 2 given to SuspendLambda matches invoke's scope and continuation arguments.
        super(2, (Continuation) cf);
        this.millis = millis;
        this.fragment = coinsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object $result, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateWatchAdButtonJob(this.millis, this.fragment, (Continuation) completion);
    }
}
