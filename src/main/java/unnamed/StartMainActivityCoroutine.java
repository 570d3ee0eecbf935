/*
 * Coroutine body that leaves the welcome screen: it starts MainActivity with an explicit intent
 * and then finishes the welcome activity. Nothing suspends, so both steps run in a single
 * invokeSuspend call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

import com.studio.framework.activity.MainActivity;

@DebugMetadata(c = "com.studio.framework.activity.WelcomeActivity$start2MainActivity$1", f = "WelcomeActivity.kt", l = {}, m = "invokeSuspend")
public final class StartMainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeActivity this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartMainActivityCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before starting anything.
        ResultKt.throwOnFailure(obj);
        WelcomeActivity welcomeActivity = this.this$0;
        welcomeActivity.startActivity(new Intent(welcomeActivity, MainActivity.class));
        // Finishing after startActivity removes the welcome activity from the back stack, so Back
        // from the main screen does not return to it.
        welcomeActivity.finish();
        return Unit.INSTANCE;
    }

    public StartMainActivityCoroutine(WelcomeActivity welcomeActivity, Continuation<? super StartMainActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = welcomeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the activity reference into a new instance per invocation.
        return (Continuation<Unit>) (Continuation) new StartMainActivityCoroutine(this.this$0, (Continuation) continuation);
    }
}
