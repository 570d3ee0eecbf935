/*
 * Singleton coroutine context with no elements: get finds nothing, fold hands back the initial
 * value without calling the operation, plus returns the other context unchanged, and minusKey
 * returns this context itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final <E extends Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // Constant hash, since the context carries no elements that could vary it.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    private Object readResolve() {
        // Deserialization swaps any read copy for INSTANCE, so identity comparisons with INSTANCE
        // still hold.
        return INSTANCE;
    }
}
