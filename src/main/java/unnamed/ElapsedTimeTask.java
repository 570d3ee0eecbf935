/*
 * Timer task that, on start, prepares the controller's tracking component, passes the current
 * elapsed-realtime reading to the controller, then records a second reading through the context's
 * recorder.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeTask extends TimerTask2 {
    public final Controller controller;

    @Override
    public final void onStart() {
        Controller controller = this.controller;
        ((TrackingComponent) controller.component).prepare();
        Component component = (TrackingComponent) controller.component;
        ((TimeSource) component.getClock()).getClass();
        // elapsedRealtime counts from boot and includes deep sleep, so these readings do not shift
        // when the wall clock is changed.
        controller.update(SystemClock.elapsedRealtime(), false, false);
        TimeRecorder recorder = ((ServiceContext) component.context).getRecorder();
        ((TimeSource) component.getClock()).getClass();
        // Read again rather than reused, so the recorded time is taken after the controller update
        // has run.
        recorder.record(SystemClock.elapsedRealtime());
    }

    public ElapsedTimeTask(Controller transport, ServiceContext scheduler) {
        super(scheduler);
        this.controller = transport;
    }
}
