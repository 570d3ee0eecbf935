package unnamed;

import timber.log.Timber;

/** Answer of the reward report (event "701", RewardedAdCallback): the outcome is only logged. */
public final class ReportResultCallback extends NetworkResultCallback<Object> {
    @Override
    public void onFailure(int code, String msg) {
        Timber.d("report failed %d %s", code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("report done %s", result);
    }
}
