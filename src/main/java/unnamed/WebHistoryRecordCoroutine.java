package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import com.studio.framework.activity.WebCommonActivity;
import kotlin.ResultKt;

/** A tapped web history row: its page is opened again in the web screen (WebCommonActivity). */
public final class WebHistoryRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseRecord record;

    public WebHistoryRecordCoroutine(BaseRecord record, Continuation continuation) {
        super(2, continuation);
        this.record = record;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WebHistoryRecordCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) new WebHistoryRecordCoroutine(this.record, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MateWebHistoryDb history = (MateWebHistoryDb) this.record;
        if (history.getUrl() != null) {
            // Started from the application context, so the page opens in a new task.
            Context context = AppContextHolder.context;
            Intent intent = new Intent(context, WebCommonActivity.class);
            intent.putExtra("url", history.getUrl());
            intent.putExtra("title", history.getTitle());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
