package unnamed;

import java.util.Objects;

import timber.log.Timber;

@CoroutineDebugInfo(c = "com.studio.framework.fragment.douban.DoubanDetailFragment$safeSearchData$2", f = "DoubanDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SafeSearchErrorHandler extends SuspendingBlock implements TriFunction {
    public Throwable error;

    public SafeSearchErrorHandler(ContinuationHandle<? super SafeSearchErrorHandler> continuation) {
        // Arity 3 matches invoke's collector, throwable and continuation arguments.
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable t = (Throwable) throwable;
        ContinuationHandle handle = (ContinuationHandle) continuation;
        // Each call gets a fresh instance holding its own throwable, then runs the body at once.
        SafeSearchErrorHandler safeSearchErrorHandler = new SafeSearchErrorHandler(handle);
        safeSearchErrorHandler.error = t;
        return safeSearchErrorHandler.invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        CoroutineMarker response = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the stored error is read.
        ResultUtils.throwIfFailure(m);
        Throwable error = this.error;
        Timber.Forest forest = Timber.Forest;
        Objects.toString(error);
        forest.getClass();
        // Always completes without suspending.
        return EmptyResult.INSTANCE;
    }
}
