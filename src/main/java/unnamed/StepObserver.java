package unnamed;

/**
 * Observer of one step between its upstream and downstream: passes the handle, errors and the end
 * on, and stops passing anything once done or disposed. Subclasses handle the values (c).
 */
public abstract class StepObserver<T, U> implements no3<T>, gx0 {
    public final no3<? super U> downstream;
    public gx0 upstream;
    public boolean done;

    public StepObserver(no3<? super U> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void b(gx0 d) {
        if (nx0.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.b(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            vs4.a(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /** Ends the stream from inside c: upstream is disposed and downstream gets the error. */
    public void fail(Throwable e) {
        ux0.A(e);
        upstream.dispose();
        onError(e);
    }

    @Override
    public void dispose() {
        if (upstream != null) {
            upstream.dispose();
        }
    }
}
