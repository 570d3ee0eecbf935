package unnamed;

public final class DelegatingContinuation<T> implements cf0<T>, lg0 {
    public final cf0<T> delegate;
    public final yf0 context;

    public DelegatingContinuation(cf0<? super T> delegate, yf0 context) {
        this.delegate = (cf0<T>) delegate;
        this.context = context;
    }

    @Override
    public final lg0 getCallerFrame() {
        cf0<T> continuation = this.delegate;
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
