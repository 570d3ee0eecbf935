/*
 * Adapts SessionListener events to a SessionCallback. Each forwarding method wraps session in a
 * new ValueWrapper and calls a single target method, doing nothing when target is null. Event
 * names and callback names do not match one-to-one, so the method-level mapping must be kept when
 * editing. The last fourteen overrides have empty bodies.
 */
package unnamed;

public final class PlaybackCallbackForwarder extends SessionListener {
    public final SessionController session;
    public final SessionCallback target;

    public PlaybackCallbackForwarder(SessionController session, SessionCallback target) {
        this.session = session;
        this.target = target;
    }

    /**
     * Passes index through unchanged as the onProgress argument.
     */
    @Override
    public final void notifyIndex(int index) {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onProgress(new ValueWrapper<>(this.session), index);
        }
    }

    /**
     * notifyStart is delivered as onSessionCancelled.
     */
    @Override
    public final void notifyStart() {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionCancelled(new ValueWrapper<>(this.session));
        }
    }

    /**
     * notifyStop is delivered as onSessionPaused.
     */
    @Override
    public final void notifyStop() {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionPaused(new ValueWrapper<>(this.session));
        }
    }

    /**
     * notifyPause is delivered as onSessionStopped.
     */
    @Override
    public final void notifyPause() {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionStopped(new ValueWrapper<>(this.session));
        }
    }

    /**
     * notifyResume is delivered as onSessionClosed.
     */
    @Override
    public final void notifyResume() {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionClosed(new ValueWrapper<>(this.session));
        }
    }

    /**
     * notifyEnd is delivered as onSessionError.
     */
    @Override
    public final void notifyEnd() {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionError(new ValueWrapper<>(this.session));
        }
    }

    /**
     * Copies info's type and amount into a new SessionInfoData. A null info throws only when
     * target is set.
     */
    @Override
    public final void notifyInfo(SessionInfo info) {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionData(new ValueWrapper<>(this.session), new SessionInfoData(info.getType(), info.getAmount()));
        }
    }

    /**
     * notifyReset is delivered as onSessionStarted.
     */
    @Override
    public final void notifyReset() {
        if (this.target != null) {
            SessionCallback target = this.target;
            target.onSessionStarted(new ValueWrapper<>(this.session));
        }
    }

    /**
     * From here on, events reach no target and have no effect.
     */
    @Override
    public final void notifyError(String err_code, String err_description) {
    }

    @Override
    public final void notifyStatus(int i, String str) {
    }

    @Override
    public final void notifyOpened() {
    }

    @Override
    public final void notifyCode(int value) {
    }

    @Override
    public final void notifyFailure(ErrorDetails details) {
    }

    @Override
    public final void notifyLoadFailure(ErrorDetails x) {
    }

    @Override
    public final void notifyData(SessionInfoData u) {
    }

    @Override
    public final void notifyMessage(String uri) {
    }

    @Override
    public final void notifyClicked() {
    }

    @Override
    public final void notifyShown() {
    }

    @Override
    public final void notifyCompleted() {
    }

    @Override
    public final void notifyLeft() {
    }

    @Override
    public final void notifyEvent(EventSource source, String s) {
    }
}
