package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** One video of a page of SmallMovieListFragment arrived (onEach of fetchPage): it is kept (itemCache) and added to the grid. */
public final class EachHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmallMovieListFragment fragment;
    public Object item;

    public EachHandler(SmallMovieListFragment fragment, Continuation<? super EachHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EachHandler handler = new EachHandler(fragment, (Continuation) continuation);
        handler.item = value;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (item != null) {
            fragment.itemCache.add(item);
            fragment.loadedCount++;
            fragment.adapter.addItem(item);
        }
        return Unit.INSTANCE;
    }
}
