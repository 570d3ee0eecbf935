/*
 * Per-emission step of the search flow. create gives each emitted value its own instance carrying
 * it, and invokeSuspend casts the value and hands it to ResultEmitter. The launch returns at once,
 * so the flow can move on to the next emission.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * onEach action. It takes each MovieSearchResponse the flow emits and launches ResultEmitter in the
 * lifecycle scope, where the list is updated.
 */
@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$4", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create for each emission; it stays null on the instance constructed in
    // SearchFragment, which serves only as a template.
    public Object flowItem;
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object item, Object continuation) {
        return ((SearchResultCollector)this.create(item, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object item, Continuation itemContinuation) {
        // A new instance per emission means two emitted values never share flowItem.
        SearchResultCollector collector = new SearchResultCollector(this.fragment, itemContinuation);
        collector.flowItem = item;
        return (Continuation)collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);
        // The flow must emit MovieSearchResponse values, and any other type throws ClassCastException
        // here.
        MovieSearchResponse response = (MovieSearchResponse)this.flowItem;
        Timber.Forest.getClass();
        SearchFragment fragment = this.fragment;
        // The list update runs as its own coroutine in the lifecycle scope, and this step does not
        // wait for it to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEmitter(fragment, response, null));
        return Unit.INSTANCE;
    }

    public SearchResultCollector(SearchFragment move, Continuation continuation) {
        super(2, continuation);
        this.fragment = move;
    }
}
