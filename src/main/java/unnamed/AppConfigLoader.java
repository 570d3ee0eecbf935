/*
 * Coroutine body that starts the app-config fetch for MainActivity. It attaches an API listener,
 * builds the meta-config request from the device pid and the installed version code, and
 * subscribes AppConfigCallback to the result, bound to the activity. It has no suspension point,
 * so one run does all the work synchronously and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.studio.framework.activity.MainActivity;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.activity.MainActivity$getAppConfig$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class AppConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Each call builds a fresh instance bound to the given continuation through create and
        // runs it straight to completion.
        return ((AppConfigLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        int i2 = MainActivity.stableFlags;
        MainActivity mainActivity = this.this$0;
        mainActivity.getClass();
        ApiService feedbackApiA = FeedbackApi.service;
        FeedbackApi.attach(mainActivity, new ActivityApiListener(mainActivity));
        AppConfigCallback appConfigCallback = new AppConfigCallback(mainActivity);
        String devicePid = AppConfig.INSTANCE.getDevicePid();
        Context context = AppContextHolder.context;
        // Fails with an uninitialized-property exception when the shared application context has
        // not been set before this coroutine runs.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String strValueOf = String.valueOf(AppVersionUtils.getVersionCode(context));
        BaseObservable metaConfig = FeedbackApi.service.getMetaConfig(devicePid, strValueOf);
        // Throws if the service returned null instead of an observable.
        Intrinsics.checkNotNullExpressionValue(metaConfig, "getMetaConfig(...)");
        LifecycleBinder.subscribeWithObserver(mainActivity, metaConfig, appConfigCallback);
        return Unit.INSTANCE;
    }

    public AppConfigLoader(MainActivity mainActivity, Continuation<? super AppConfigLoader> continuation2) {
        // Arity 2: the scope and the continuation.
        super(2, (Continuation) continuation2);
        this.this$0 = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AppConfigLoader(this.this$0, (Continuation) continuation2);
    }
}
