package unnamed;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Answer of a coin event that CoinsEarnFragment reports (the daily sign, a watched ad): the app API
 * answers with the account, whose coins are stored and shown on the page; a failure is only logged.
 */
public final class CoinEventCallback extends ResponseCallback {
    public final CoinsEarnFragment fragment;

    public CoinEventCallback(CoinsEarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Type getResponseType() {
        return new UserTypeToken().getType();
    }

    @Override
    public void onFailure(int code, String msg) {
        Timber.d("coin event failed: " + code + " " + msg);
    }

    @Override
    public void onSuccess(Object result) {
        AppUser user = (AppUser) result;
        if (user != null) {
            AppConfig.INSTANCE.setCoin(user.getCoin());
        }
        if (fragment.getView() != null) {
            fragment.updateCoinsUi();
        }
    }
}
