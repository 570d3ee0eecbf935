package unnamed;

import com.studio.framework.activity.SearchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps one duoduo search result (SearchAddVideoCoroutine) in the activity's video map by its id and
 * updates the result cards.
 */
public final class SearchLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final Video video;

    public SearchLoadCoroutine(SearchActivity searchActivity, Video video, Continuation<? super SearchLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchLoadCoroutine(this.activity, this.video, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SearchLoadCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.videoMap.put(this.video.getId(), this.video);
        this.activity.updateSearchState();
        return Unit.INSTANCE;
    }
}
