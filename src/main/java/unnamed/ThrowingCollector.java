/*
 * Flow collector whose every emit throws the stored throwable unchanged, checked exceptions
 * included, so no value is ever accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements ValueCollector<Object> {
    public final Throwable error;

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        try {
            throw this.error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public ThrowingCollector(Throwable th) {
        this.error = th;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
