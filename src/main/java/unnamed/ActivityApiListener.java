package unnamed;

import java.lang.reflect.Type;

import com.studio.framework.activity.MainActivity;

import timber.log.Timber;

/**
 * The account answer MainActivity asks for at start (FeedbackApi.attach): the user's coins, id and
 * record are stored, as the Mine screen does; a failure is only logged.
 */
public final class ActivityApiListener extends ResponseCallback {
    public final MainActivity activity;

    public ActivityApiListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Type getResponseType() {
        return new UserTypeToken().getType();
    }

    @Override
    public void onFailure(int code, String msg) {
        Timber.d("user info failed: " + code + " " + msg);
    }

    @Override
    public void onSuccess(Object result) {
        AppUser user = (AppUser) result;
        if (user != null) {
            AppConfig.INSTANCE.setCoin(user.getCoin());
            AppConfig.INSTANCE.setUid(String.valueOf(user.getId()));
            AppConfig.INSTANCE.setVisitor(user);
        }
    }
}
