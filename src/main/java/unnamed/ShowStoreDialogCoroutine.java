/*
 * Coroutine body that shows a non-cancelable permissions dialog on the welcome activity, and does
 * nothing if the activity's isPending flag is already set. The AlertDialog.Builder is built once
 * and cached on the activity in dialogBuilder, so later runs show the same setup again. invoke
 * creates a fresh instance for the given continuation and runs invokeSuspend, which never suspends
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.appcompat.app.AlertDialog;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;


@DebugMetadata(c = "com.obvador.baseapp.SplashActivity$showStoreDialog$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowStoreDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeActivity activity;

    public ShowStoreDialogCoroutine(WelcomeActivity splashActivity, Continuation<? super ShowStoreDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance is bound to the same activity; the value argument is ignored because
        // the body takes no input.
        return (Continuation<Unit>) (Continuation) new ShowStoreDialogCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowStoreDialogCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        WelcomeActivity splashActivity = this.activity;
        // isPending is set before building, so another run skips the dialog for as long as the
        // flag stays true.
        if (!splashActivity.isPending) {
            splashActivity.isPending = true;
            if (splashActivity.dialogBuilder == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
                builder.setTitle(com.metasteam.cn.R.string.app_permissions);
                // The dialog cannot be cancelled, so the user must press either confirm or exit.
                builder.setCancelable(false);
                String string = splashActivity.getString(com.metasteam.cn.R.string.app_permissions_info);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The permissions text is formatted with the app name as its only argument.
                builder.setMessage(FormatUtils.format(new Object[]{splashActivity.getString(com.metasteam.cn.R.string.app_name)}, 1, string, "format(...)"));
                builder.setPositiveButton(splashActivity.getString(com.metasteam.cn.R.string.confirm), new StoreConfirmClickListener(splashActivity, 0));
                builder.setNegativeButton(splashActivity.getString(com.metasteam.cn.R.string.dialog_exit), new DialogClickListener5(splashActivity, 0));
                splashActivity.dialogBuilder = builder;
            }
            AlertDialog.Builder storeDialog = splashActivity.dialogBuilder;
            // The builder is non-null here, either from the cache or from the assignment just
            // above.
            Intrinsics.checkNotNull(storeDialog);
            storeDialog.show();
        }
        return Unit.INSTANCE;
    }
}
