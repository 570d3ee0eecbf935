package unnamed;

/**
 * The end of a stream: each value goes to onNext, an error to onError; dispose stops the stream.
 */
public final class CallbackSubscriber<T> implements no3<T>, gx0 {
    public final ValueCallback2<? super T> onNext;
    public final ValueCallback2<? super Throwable> onError;
    public volatile gx0 upstream;
    public volatile boolean disposed;

    public CallbackSubscriber(ValueCallback2<? super T> onNext, ValueCallback2<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void b(gx0 d) {
        if (nx0.validate(this.upstream, d)) {
            this.upstream = d;
            if (disposed) {
                d.dispose();
            }
        }
    }

    @Override
    public void c(T t) {
        if (disposed) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            ux0.A(e);
            dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        disposed = true;
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            ux0.A(inner);
            vs4.a(new za0(e, inner));
        }
    }

    @Override
    public void onComplete() {
        disposed = true;
    }

    @Override
    public void dispose() {
        disposed = true;
        gx0 d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
