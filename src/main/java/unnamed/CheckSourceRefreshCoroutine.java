/*
 * Coroutine body that shows a short toast and, 1.2 seconds later, restarts the main activity from
 * the fragment with activities above it cleared. invoke builds a fresh copy through create and
 * runs it at once. invokeSuspend never suspends, so it completes with Unit on its first call. The
 * restart runs on a Timer thread, not on the coroutine's dispatcher.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;

import com.studio.framework.activity.MainActivity;

import java.util.Timer;
import java.util.TimerTask;
import kotlin.ResultKt;

import timber.log.Timber;

public final class CheckSourceRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieRecommendFragment fragment;

    public CheckSourceRefreshCoroutine(MovieRecommendFragment movieRecommendFragment, Continuation<? super CheckSourceRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = movieRecommendFragment;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Each invoke makes a new instance bound to the same fragment, so no state carries over
        // between runs.
        return ((CheckSourceRefreshCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckSourceRefreshCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before any toast or timer is started.
        ResultKt.throwOnFailure(result);
        AppUtils.showToastResourceShort(com.metasteam.cn.R.string.init_setting_rebot);
        final MovieRecommendFragment movieRecommendFragment = fragment;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public final void run() {
                // Cancelling first lets the one-shot timer's thread end once this task returns.
                timer.cancel();
                try {
                    Intent intent = new Intent(movieRecommendFragment.requireActivity(), (Class<?>) MainActivity.class);
                    // Activities above an existing MainActivity are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    movieRecommendFragment.startActivity(intent);
                } catch (Exception unused) {
                    // Any exception, such as requireActivity failing on a detached fragment, stops
                    // here and does not reach the timer thread.
                    Timber.Forest.getClass();
                }
            }
        }, 1200L);
        return Unit.INSTANCE;
    }
}
