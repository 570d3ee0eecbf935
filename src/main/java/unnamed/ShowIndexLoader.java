/*
 * Start step of the search flow, installed through onStart in SearchFragment.searchData. It
 * replaces the fragment's showIndexes with AppConfig's native-unit show-index list before the
 * first response is emitted. This way every ResultEmitter of that search compares item positions
 * against the list that was current when the search started.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import kotlin.ResultKt;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$1", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowIndexLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The flow collector it receives is ignored; only the fragment reference is carried into
        // the copy.
        return ((ShowIndexLoader)this.create(collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation)(new ShowIndexLoader(this.fragment, continuation));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);
        List<Integer> nativeUnitShowIndex = AppConfig.INSTANCE.getNativeUnitShowIndex();
        // This replaces the empty list the fragment starts with, and each new search loads it
        // again.
        this.fragment.showIndexes = nativeUnitShowIndex;
        return Unit.INSTANCE;
    }

    public ShowIndexLoader(SearchFragment move, Continuation continuation) {
        super(2, continuation);
        this.fragment = move;
    }
}
