package unnamed;

/**
 * Small functions of the stream steps: ERROR_CONSUMER reports an error nobody handles;
 * PairFunction lets a two-argument function combine the two latest values of CombineLatestStep.
 */
public final class Functions {
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    private Functions() {
    }

    public interface BiFunction<T1, T2, R> {
        R apply(T1 t1, T2 t2) throws Exception;
    }

    public static final class ErrorConsumer implements ValueCallback2<Throwable> {
        @Override
        public void accept(Throwable error) {
            vs4.a(error);
        }
    }

    public static final class PairFunction<T1, T2, R> implements jp1<Object[], R> {
        public final BiFunction<? super T1, ? super T2, ? extends R> f;

        public PairFunction(BiFunction<? super T1, ? super T2, ? extends R> f) {
            this.f = f;
        }

        @Override
        public R apply(Object[] values) throws Exception {
            if (values.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
            }
            return f.apply((T1) values[0], (T2) values[1]);
        }
    }
}
