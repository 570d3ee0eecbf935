package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.studio.framework.activity.LoginActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

/**
 * Fills LoginActivity's phone-area list from the app's asset "country_code.json" (a JSON list of
 * MetaPhoneAreaEntity; the other version of the login screen reads the same asset), then hides the
 * loading dialog and fills the saved account. A missing or unreadable asset leaves the list empty.
 */
public final class PhoneAreaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;

    public PhoneAreaLoadCoroutine(LoginActivity activity, Continuation<? super PhoneAreaLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PhoneAreaLoadCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneAreaLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try (InputStream in = activity.getAssets().open("country_code.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<MetaPhoneAreaEntity> list = new Gson().fromJson(text, new TypeToken<List<MetaPhoneAreaEntity>>() {}.getType());
            if (list != null) {
                activity.phoneAreas.addAll(list);
            }
        } catch (Exception e) {
            Timber.Forest.getClass();
        }
        activity.dismissLoading();
        activity.fillSavedAccount();
        return Unit.INSTANCE;
    }
}
