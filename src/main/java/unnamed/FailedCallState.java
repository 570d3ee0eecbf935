/*
 * A connect step that carries a failure cause. startConnect and finishConnect both return one
 * StepResult built from that cause, and isReady reports false. cancel, takeConnection and retry
 * throw IllegalStateException.
 */
package unnamed;

public final class FailedCallState implements ConnectPlanner.Step {
    /**
     * Built once in the constructor, so both connect methods return the same instance on every
     * call.
     */
    public final ConnectPlanner.StepResult callState;

    public FailedCallState(Throwable cause) {
        this.callState = new ConnectPlanner.StepResult(this, null, cause, 2);
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel".toString());
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final ConnectPlanner.StepResult startConnect() {
        return this.callState;
    }

    @Override
    public final LiveConnection takeConnection() {
        throw new IllegalStateException("unexpected call".toString());
    }

    @Override
    public final ConnectPlanner.Step retry() {
        throw new IllegalStateException("unexpected retry".toString());
    }

    @Override
    public final ConnectPlanner.StepResult finishConnect() {
        return this.callState;
    }
}
