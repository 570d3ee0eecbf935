package unnamed;

/**
 * Passes on only the values that are true (a lifecycle's end signal).
 */
public final class FilterStep<T> extends d2<T, T> {
    public FilterStep(mn3 source) {
        super(source);
    }

    @Override
    public void e(no3<? super T> observer) {
        this.a.a(new StepObserver<T, T>(observer) {
            @Override
            public void c(T t) {
                if (!done && Boolean.TRUE.equals(t)) {
                    downstream.c(t);
                }
            }
        });
    }
}
