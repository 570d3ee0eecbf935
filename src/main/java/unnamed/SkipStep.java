package unnamed;

/**
 * Passes on every value of its source but the first.
 */
public final class SkipStep<T> extends d2<T, T> {
    public SkipStep(mn3 source) {
        super(source);
    }

    @Override
    public void e(no3<? super T> observer) {
        this.a.a(new StepObserver<T, T>(observer) {
            boolean skipped;

            @Override
            public void c(T t) {
                if (!skipped) {
                    skipped = true;
                    return;
                }
                downstream.c(t);
            }
        });
    }
}
