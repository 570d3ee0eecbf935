/*
 * No-argument function that reads the store's lazily held value source and returns its current
 * value on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueInvoker extends Lambda implements Function0 {
    public final DataStoreImpl<Object> dataStore;

    @Override
    public final Object invoke() {
        return ((ValueSource) dataStore.lazySource.getValue()).current();
    }

    public LazyValueInvoker(DataStoreImpl<Object> dataStoreImpl) {
        super(0);
        this.dataStore = dataStoreImpl;
    }
}
