/*
 * Queued task that sets a user property on the runner's measurement service when it executes. It
 * passes the name, the value, the wrapped raw value, the persistence flag and the task's inherited
 * timestamp.
 */
package unnamed;

public final class SetUserPropertyTask extends TaskRunner.BaseTask {
    public final String name;
    public final String value;
    public final Object rawValue;
    public final boolean persistent;
    public final TaskRunner runner;

    @Override
    public final void execute() {
        MeasurementService service = this.runner.measurement;
        // Fails fast when the measurement service is not available at the time the task runs.
        Preconditions.checkNotNull(service);
        service.setUserProperty(this.name, this.value, new ObjectValue<>(this.rawValue), this.persistent, this.timestamp);
    }

    public SetUserPropertyTask(TaskRunner runner, String name, String value, Object rawValue, boolean persistent) {
        runner.super(true);
        this.name = name;
        this.value = value;
        this.rawValue = rawValue;
        this.persistent = persistent;
        this.runner = runner;
    }
}
