/*
 * Continuation that forwards every resume to a wrapped continuation but reports its own stored
 * context instead of the wrapped one's. It exposes the wrapped continuation as its caller frame
 * when that continuation implements lg0, and null otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation<T> implements Continuation<T>, lg0 {
    public final Continuation<T> delegate;
    public final yf0 context;

    public DelegatingContinuation(Continuation<? super T> delegate, yf0 context) {
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override
    public final lg0 getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof lg0) {
            return (lg0) continuation;
        }
        return null;
    }

    @Override
    public final yf0 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
