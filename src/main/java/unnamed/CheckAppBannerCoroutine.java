/*
 * Coroutine body that chooses what the welcome screen does at start-up. It reads the open-app
 * banner from AppConfig and launches a follow-up in the activity's lifecycle scope. That follow-up
 * is ShowAppOpenBannerCoroutine when a banner exists, or StartMainActivityCoroutine when none is
 * configured. The body has no suspension points, so it runs through once and returns Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.studio.framework.activity.WelcomeActivity$checkAppBanner$1", f = "WelcomeActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckAppBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeActivity activity;

    public CheckAppBannerCoroutine(WelcomeActivity welcomeActivity, Continuation<? super CheckAppBannerCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = welcomeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a new instance for each start, carrying the same activity and the new
        // continuation, as SuspendLambda requires.
        return (Continuation<Unit>) (Continuation) new CheckAppBannerCoroutine(this.activity, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates an instance for the given scope and continuation, then runs its body with Unit
        // as the resume value.
        return ((CheckAppBannerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        BannerEntity openAppBanner = AppConfig.INSTANCE.getOpenAppBanner();
        WelcomeActivity welcomeActivity = this.activity;
        if (openAppBanner == null) {
            int i = WelcomeActivity.INITIAL_VALUE;
            welcomeActivity.getClass();
            // Launching in the lifecycle scope ties the follow-up coroutine to the activity, so it
            // is cancelled when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(welcomeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartMainActivityCoroutine(welcomeActivity, null));
        } else {
            int i2 = WelcomeActivity.INITIAL_VALUE;
            welcomeActivity.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(welcomeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAppOpenBannerCoroutine(openAppBanner, welcomeActivity, null));
        }
        return Unit.INSTANCE;
    }
}
