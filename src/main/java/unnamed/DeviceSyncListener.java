package unnamed;

import com.metasteam.cn.R;
import com.studio.framework.activity.LoginActivity;

import java.lang.reflect.Type;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

/**
 * Answer of the device sync that LoginActivity sends when a sync code (edtJhm) is entered: the
 * account the code belongs to. On success the account is stored, the code is marked used today
 * (as MineFragment's SyncCallback does), and the login screen closes; on failure the server's
 * message is shown. Loading is hidden either way.
 */
public final class DeviceSyncListener extends ApiCallback<LoginedEntity> {
    public final LoginActivity activity;

    public DeviceSyncListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Type getResponseType() {
        return new LoginResponseTypeToken().getType();
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.dismissLoading();
        if (msg != null && !StringsKt.isBlank(msg)) {
            ToastUtils.showErrorText(msg);
        } else {
            ToastUtils.showErrorRes(R.string.net_error);
        }
    }

    @Override
    public void onSuccess(LoginedEntity entity) {
        activity.dismissLoading();
        if (entity != null) {
            AppConfig.INSTANCE.setAppUser(entity, null);
        }
        AppConfig.INSTANCE.setUserActiveJhm();
        ToastUtils.showSuccessRes(R.string.setting_success);
        EventBus.getDefault().post(new LoginSuccessEvent());
        activity.finish();
    }
}
