package unnamed;

import android.view.View;

import com.metasteam.cn.R;
import com.obvador.framework.widget.ChangePwdPop;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The password popup's confirm (ChangePwdPop, run in the screen's scope): shows the loading view and
 * sends the signed-in account's name, its stored password and the new one twice (ChangePwdRequest)
 * to the app API. On success the new password is stored with the account and the popup closes; on
 * failure the popup stays open and the server's message is shown.
 */
public final class ChangePwdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePwdPop pop;

    public ChangePwdAction(ChangePwdPop pop, Continuation<? super ChangePwdAction> continuation) {
        super(2, (Continuation) continuation);
        this.pop = pop;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChangePwdAction(pop, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChangePwdAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            pop.loadingView.setVisibility(View.VISIBLE);
            String password = pop.edtPwd.getText().toString();
            ChangePwdRequest request = new ChangePwdRequest(AppConfig.INSTANCE.getUserName(), AppConfig.INSTANCE.getPasswd(),
                    password, pop.edtPwd2.getText().toString());
            FeedbackApi.changePwd(request, pop.getContext(), new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object answer) {
                    pop.loadingView.setVisibility(View.GONE);
                    AppConfig.INSTANCE.setUserNameAndPwd(AppConfig.INSTANCE.getUserName(), password);
                    pop.dismiss();
                }

                @Override
                public void onFailure(int code, String msg) {
                    pop.loadingView.setVisibility(View.GONE);
                    AppUtils.showStyledToast(String.valueOf(msg));
                }
            });
        } catch (Exception e) {
            pop.loadingView.setVisibility(View.GONE);
            AppUtils.showStyledToastResource(R.string.net_error);
        }
        return Unit.INSTANCE;
    }
}
