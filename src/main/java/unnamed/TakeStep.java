package unnamed;

/**
 * Passes on the first value of its source, then ends.
 */
public final class TakeStep<T> extends d2<T, T> {
    public TakeStep(mn3 source) {
        super(source);
    }

    @Override
    public void e(no3<? super T> observer) {
        this.a.a(new StepObserver<T, T>(observer) {
            @Override
            public void c(T t) {
                if (done) {
                    return;
                }
                done = true;
                upstream.dispose();
                downstream.c(t);
                downstream.onComplete();
            }
        });
    }
}
