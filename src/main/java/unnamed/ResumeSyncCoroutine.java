package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.studio.framework.worker.NotificationPushWorker;
import kotlin.ResultKt;

/**
 * Run on each resume of the message list: asks for the system notices once now (the hourly
 * NotificationPushWorker's request, as one-time work), so new ones are stored without waiting.
 */
public final class ResumeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResumeSyncCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResumeSyncCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) new ResumeSyncCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        WorkManager.getInstance(AppContextHolder.context).enqueue(OneTimeWorkRequest.from(NotificationPushWorker.class));
        return Unit.INSTANCE;
    }
}
