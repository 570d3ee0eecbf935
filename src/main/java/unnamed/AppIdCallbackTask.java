/*
 * Runs a measurement client task that asks the client's service for the app ID and hands it to the
 * receiver, passing null to the receiver when the task is cancelled.
 */
package unnamed;

public final class AppIdCallbackTask extends MeasurementClient.ClientTask {

    public final AppIdReceiver callback;
    public final MeasurementClient parent;

    public AppIdCallbackTask(MeasurementClient parent, AppIdReceiver callback) {
        parent.super(true);
        this.callback = callback;
        this.parent = parent;
    }

    @Override
    public final void runAppIdFetch() {
        MeasurementService handler = parent.service;
        Assertions.checkNotNull(handler);
        handler.getGmpAppId(callback);
    }

    @Override
    public final void onCancel() {
        callback.onResult(null);
    }
}
