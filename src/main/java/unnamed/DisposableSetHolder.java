package unnamed;

import java.util.Set;

/**
 * Flushing dispatches a new ObserverAction, built with argument 4, through the inherited dispatch.
 */
public final class DisposableSetHolder extends ObserverSet implements FlushTarget {

    public DisposableSetHolder(Set disposables) {
        super(disposables);
    }

    @Override
    public final void flushPending() {
        dispatch(new ObserverAction(4));
    }
}
