/*
 * Coroutine body that opens the sign-in screen from the fragment's host activity. It finishes in
 * one step without suspending and returns Unit. create copies the coroutine for a new
 * continuation, and invoke makes that copy and runs it.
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

import androidx.fragment.app.FragmentActivity;

import com.studio.framework.activity.CommonFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "", f = "LazyLoadFragment.kt", l = {}, m = "invokeSuspend")
public final class LazyLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LazyBindingFragment<?> fragment;

    @Override
    public final Object invoke(Object o,  Object o0) {
        return ((LazyLoadCoroutine) (Object) this.create((CoroutineScope) o, (Continuation) o0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it is resumed with is a failure result.
        ResultKt.throwOnFailure(o);
        try {
            int type = CommonFragmentActivity.DEFAULT_TYPE;
            // requireActivity throws IllegalStateException when the fragment is not attached. The
            // catch below absorbs that as well as any failure from startSignIn, so the coroutine
            // ends normally either way.
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            CommonFragmentActivity.IntentLauncher.startSignIn(activity, false);
        }
        catch(Exception e) {
            Timber.Forest.getClass();
        }
        return Unit.INSTANCE;
    }

    public LazyLoadCoroutine(LazyBindingFragment<?> lazyBindingFragment, Continuation<? super LazyLoadCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, ((Continuation) continuation));
        this.fragment = lazyBindingFragment;
    }

    @Override
    public final Continuation<Unit> create(Object object,  Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LazyLoadCoroutine(this.fragment, ((Continuation) continuation));
    }
}
