/*
 * Coroutine body for WelcomeActivity that shows a non-cancelable permissions dialog at most once
 * per activity. isPending is set before the dialog is shown, so later runs do nothing. The
 * AlertDialog.Builder is built on first use and kept in dialogBuilder. Nothing suspends; invoke
 * makes a fresh copy through create and runs invokeSuspend directly.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.appcompat.app.AlertDialog;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.activity.WelcomeActivity$showStoreDialog$1", f = "WelcomeActivity.kt", l = {}, m = "invokeSuspend")
public final class StoreDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeActivity activity;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((StoreDialogCoroutine) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WelcomeActivity welcomeActivity = this.activity;
        // Nothing in this body clears isPending. Once it is true, every later run returns Unit
        // without showing anything.
        if (!welcomeActivity.isPending) {
            welcomeActivity.isPending = true;
            if (welcomeActivity.dialogBuilder == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(welcomeActivity, com.metasteam.cn.R.style.dialog_style);
                builder.setTitle(com.metasteam.cn.R.string.app_permissions);
                // Back press and outside touches do not dismiss the dialog, so only the two
                // buttons close it.
                builder.setCancelable(false);
                String string = welcomeActivity.getString(com.metasteam.cn.R.string.app_permissions_info);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // app_permissions_info is formatted with one empty-string argument.
                builder.setMessage(FormatUtils.format(new Object[]{""}, 1, string, "format(...)"));
                // Both buttons receive the activity and the value 1.
                builder.setPositiveButton(welcomeActivity.getString(com.metasteam.cn.R.string.confirm), new StoreConfirmClickListener(welcomeActivity, 1));
                builder.setNegativeButton(welcomeActivity.getString(com.metasteam.cn.R.string.dialog_exit), new DialogClickListener5(welcomeActivity, 1));
                welcomeActivity.dialogBuilder = builder;
            }
            AlertDialog.Builder builder2 = welcomeActivity.dialogBuilder;
            Intrinsics.checkNotNull(builder2);
            // Each show() call creates and shows a new dialog from the stored builder.
            builder2.show();
        }
        return Unit.INSTANCE;
    }

    public StoreDialogCoroutine(WelcomeActivity welcomeActivity, Continuation<? super StoreDialogCoroutine> continuation) {
        // The arity passed to SuspendLambda is 2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = welcomeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance for the same activity. The scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new StoreDialogCoroutine(this.activity, (Continuation) continuation);
    }
}
