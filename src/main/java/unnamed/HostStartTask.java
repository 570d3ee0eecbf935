/*
 * A TimerTask2 whose execute step starts the wrapped HostService; the dispatcher goes to the
 * superclass.
 */
package unnamed;

public final class HostStartTask extends TimerTask2 {
    public final HostService host;

    public HostStartTask(HostService task, TaskDispatcher taskDispatcher) {
        super(taskDispatcher);
        host = task;
    }

    @Override
    public final void execute() {
        this.host.start();
    }
}
