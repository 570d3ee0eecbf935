/*
 * Coroutine body that shows the buffering hint in the play fragment's playTips text view. It has
 * no suspension points: invokeSuspend rethrows a failed incoming result, sets the text and returns
 * Unit. invoke builds a fresh instance through create and runs it at once with Unit as the input.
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
import android.widget.TextView;

import com.studio.framework.databinding.FragmentMoviePlayBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.fragment.MoviePlayFragment$logBuffering$1", f = "MoviePlayFragment.kt", l = {}, m = "invokeSuspend")
public final class LogBufferingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoviePlayFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogBufferingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TextView tv = fragment.getBinding().playTips;
        // The text comes from the app-wide context holder. If that property was never set,
        // UninitializedPropertyAccessException is thrown, so AppContextHolder.context must be
        // initialised before this runs.
        Context context2 = AppContextHolder.context;
        Context context3 = context2;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        tv.setText(context3.getString(com.metasteam.cn.R.string.play_buffering));
        return Unit.INSTANCE;
    }

    public LogBufferingCoroutine(MoviePlayFragment fragment, Continuation<? super LogBufferingCoroutine> cf) {
        super(2, (Continuation) cf);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance copies only the fragment; the scope argument passed to create is
        // ignored.
        return (Continuation<Unit>) (Continuation) new LogBufferingCoroutine(fragment, (Continuation) continuation);
    }
}
