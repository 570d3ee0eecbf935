package unnamed;

/**
 * A {@link Runnable} which hands a request with its callback and info to the session.
 */
public final class SessionRunnable implements Runnable {
    public final SessionHolder.RequestHolder request;
    public final SessionHolder parent;
    public final CallbackHolder callback;
    public final InfoHolder info;

    public SessionRunnable(
            SessionHolder.RequestHolder request,
            SessionHolder parent,
            CallbackHolder callback,
            InfoHolder info) {
        this.request = request;
        this.parent = parent;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        // Only the request's index and period ID are passed on; the holder itself is not
        // forwarded.
        parent.dispatchRequest(request.index, request.periodId, callback, info);
    }
}
