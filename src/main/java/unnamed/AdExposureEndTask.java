/*
 * Ends exposure tracking for one ad unit: when the task runs, it passes the unit id and the task's
 * inherited timestamp to the client's measurement service, which it first checks with
 * Guard.notNull.
 */
package unnamed;

public final class AdExposureEndTask extends MeasurementClient.ClientTask {
    public final String adUnitId;
    public final MeasurementClient client;

    public AdExposureEndTask(MeasurementClient adSession, String adUnitId) {
        adSession.super(true);
        this.adUnitId = adUnitId;
        this.client = adSession;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.client.service;
        Guard.notNull(service);
        service.endAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
