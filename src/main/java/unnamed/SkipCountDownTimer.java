/*
 * Counts down four seconds on the welcome screen, rewriting the skip label each second and
 * launching StartMainActivityCoroutine in the activity's lifecycle scope when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.studio.framework.databinding.ActivityWelcomeBinding;
import com.metasteam.cn.R;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class SkipCountDownTimer extends CountDownTimer {
    public final WelcomeActivity activity;

    public SkipCountDownTimer(WelcomeActivity splashActivity) {
        // 4000 ms in total, with a tick every 1000 ms.
        super(4000, 1000);
        activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        int state = WelcomeActivity.INITIAL_VALUE;
        activity.getClass();
        // Launching in the lifecycle scope ties the coroutine to the activity, so it is cancelled
        // if the activity is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartMainActivityCoroutine(activity, null));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Timber.Forest forest = Timber.Forest;
        forest.getClass();
        WelcomeActivity splashActivity = activity;
        ActivityWelcomeBinding activitySplashBinding = splashActivity.binding;
        if (activitySplashBinding != null) {
            TextView textView = activitySplashBinding.countTime;
            String skipTime = splashActivity.getString(R.string.skip_time);
            Intrinsics.checkNotNullExpressionValue(skipTime, "getString(...)");
            // Whole seconds come from integer division, so 3999 ms left shows as "3 s".
            String format = String.format(skipTime, Arrays.copyOf(new Object[]{(millisUntilFinished / ((long) 1000)) + " s"}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            return;
        }
        // A null binding throws instead of skipping the update.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
