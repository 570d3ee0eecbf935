package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that loads a page of CategoryListFragment's list (getData of DoubanGetDataJob.kt): the first page when refresh, else the next. */
public final class DoubanGetDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean refresh;
    public final CategoryListFragment fragment;
    public int label;

    public DoubanGetDataJob(boolean refresh, CategoryListFragment fragment, Continuation<? super DoubanGetDataJob> continuation) {
        super(2, (Continuation) continuation);
        this.refresh = refresh;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DoubanGetDataJob(this.refresh, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DoubanGetDataJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            if (DoubanGetDataJobKt.getData(fragment, refresh, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
