/*
 * A suspend lambda that asks the user to confirm clearing the current list in CommonListActivity.
 * When the activity's adapter holds data, it builds an AlertDialog whose title and message are put
 * together from string resources. Its cancel button dismisses the dialog, and its confirm button
 * is handled by ActivityDialogClickListener. When the list is empty, it shows a no-data toast
 * instead. create makes a copy bound to a new continuation, and invoke creates that copy and runs
 * its body at once.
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

import com.metasteam.cn.R;
import com.studio.framework.activity.CommonListActivity;

import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.studio.framework.activity.CommonListActivity$showDeleteAllDialog$1",
        f = "CommonListActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowDeleteAllDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CommonListActivity activity;

    public ShowDeleteAllDialogAction(CommonListActivity activity, Continuation<? super ShowDeleteAllDialogAction> cf) {
        super(2, (Continuation) cf);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure carried by the resumed value is rethrown. Otherwise the value is unused,
        // because the body contains no suspending call.
        ResultKt.throwOnFailure(obj);
        CommonListActivity activity = this.activity;
        // Only a non-empty list gets the dialog. A list of size 0 falls through to the toast.
        if (activity.adapter.getData().size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_style);
            builder.setTitle(activity.getString(R.string.current_page) + activity.getString(R.string.delete));
            Object[] args = {activity.getString(R.string.current_page)};
            String str = activity.getString(R.string.clear_download_video_info);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            // The current-page label fills the placeholders of the clear message. Arrays.copyOf
            // passes the argument array as the varargs.
            String str2 = String.format(str, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            // The message is the formatted text, then a newline, then the tips text.
            builder.setMessage(str2 + "\n" + activity.getString(R.string.sites_manager_tips));
            builder.setCancelable(true);
            // The confirm listener receives this activity and index 0; cancel only closes the
            // dialog.
            builder.setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(R.string.confirm, new ActivityDialogClickListener(activity, 0));
            builder.show();
        } else {
            ToastUtils.showStyledToastResource(R.string.no_data);
        }
        // Every path completes with Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDeleteAllDialogAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the given continuation and runs its body with Unit as the resume
        // value.
        return ((ShowDeleteAllDialogAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
