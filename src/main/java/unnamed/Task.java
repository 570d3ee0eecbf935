/*
 * A Runnable that picks its work by kind and casts its three untyped args to match. Kind 0 starts
 * a coordinator load with a timeout and adds a callback on the coordinator's executor. Every other
 * kind passes an Integer and a MediaPeriodKey from a Pair, plus load info, to an event listener.
 * An arg of the wrong type throws ClassCastException.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

public final class Task implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RequestCoordinator coordinator = (RequestCoordinator) this.arg1;
                RequestParams params = (RequestParams) this.arg2;
                Registry2 registry = (Registry2) this.arg3;
                // The load future is wrapped with a timeout in seconds taken from the registry and
                // run on the coordinator's scheduler.
                ResultFactory.addCallback(ResultFactory.withTimeout(coordinator.loader.load(params, registry), registry.timeoutSeconds, TimeUnit.SECONDS, coordinator.scheduler), new z68(coordinator, 4), coordinator.executor);
                break;
            default:
                // In this branch arg2 must be an android.util.Pair whose first value is an
                // Integer.
                Pair pair = (Pair) this.arg2;
                ((EventForwarder) this.arg1).source.listener.dispatch((Integer) pair.first, (MediaPeriodKey) pair.second, (MediaLoadInfo) this.arg3);
                break;
        }
    }

    public Task(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }
}
