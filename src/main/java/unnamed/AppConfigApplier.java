package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.studio.framework.activity.MainActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the remote config list that MainActivity.getAppConfig loaded: each item's value is
 * stored under its type in the base-config store (ActionTracker.BASE_CONFIG_FILE), which
 * ActionTracker.getBaseConfigString reads. Items without a type or value are skipped.
 */
public final class AppConfigApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<? extends ConfigItem> items;
    public final MainActivity activity;

    public AppConfigApplier(List<? extends ConfigItem> items, MainActivity activity, Continuation<? super AppConfigApplier> continuation) {
        super(2, (Continuation) continuation);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppConfigApplier(items, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppConfigApplier) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = activity.getSharedPreferences(ActionTracker.BASE_CONFIG_FILE, Context.MODE_PRIVATE).edit();
        for (ConfigItem item : items) {
            ConfigPayload data = item.getData();
            if (item.getType() != null && data != null && data.getValue() != null) {
                editor.putString(item.getType(), data.getValue());
            }
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
