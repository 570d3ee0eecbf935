package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import com.metasteam.cn.R;

import timber.log.Timber;

/** A page request of SmallMovieListFragment failed (catch of fetchPage): logged, and the user is told while the screen shows. */
public final class CatchHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SmallMovieListFragment fragment;
    public Throwable error;

    public CatchHandler(SmallMovieListFragment fragment, Continuation<? super CatchHandler> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        CatchHandler handler = new CatchHandler(fragment, (Continuation) continuation);
        handler.error = (Throwable) throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Timber.e(error);
        if (fragment.isVisible()) {
            ToastUtils.showStyledToastResource(R.string.net_error);
        }
        return Unit.INSTANCE;
    }
}
