/*
 * Yields the runnable held by the wrapped options, read anew on every get call.
 */
package unnamed;

public final class RunnableSupplier implements ValueProvider {
    public final InterstitialOptions holder;

    @Override
    public final Object get() {
        return (Runnable) holder.runnable;
    }

    public RunnableSupplier(InterstitialOptions holder) {
        this.holder = holder;
    }
}
