/*
 * Implements both callback interfaces, and its onDone does nothing.
 */
package unnamed;

public final class StubCallback implements IntObjectConsumer, LifecycleListener {

    @Override
    public void accept(final int i, final Object o) {
        throw null;
    }

    @Override
    public void onDone() {
    }
}
