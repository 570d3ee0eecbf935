/*
 * Captures a state change request (from and to endpoints, a timestamp and a force flag) so it can
 * run later, then replays it as one owner.transition call with null as the final argument.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final Endpoint fromState;
    public final boolean force;
    public final Connection owner;
    public final Endpoint toState;
    public final long timestamp;

    public DispatchTask(Connection owner, Endpoint fromState, Endpoint toState, long timestamp, boolean force) {
        this.fromState = fromState;
        this.toState = toState;
        this.timestamp = timestamp;
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.transition(this.fromState, this.toState, this.timestamp, this.force, null);
    }
}
