/*
 * Captures a name, timestamp and duration at construction and, when run, passes exactly those
 * values to the dispatcher's listener, so the report can be queued and sent later.
 */
package unnamed;

public final class ReportRunnable implements Runnable
{
    public final ReportListener.Dispatcher dispatcher;
    public final String name;
    public final long timestamp;
    public final long duration;

    @Override
    public final void run() {
        this.dispatcher.listener.report(this.name, this.timestamp, this.duration);
    }

    public ReportRunnable(ReportListener.Dispatcher dispatcher, String name, long timestamp, long duration) {
        this.dispatcher = dispatcher;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
