package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The scope of a lifecycle-bound subscription: the lifecycle, and (in binder) the event at which
 * the subscription is disposed.
 */
public final class LifecycleSubscription {
    public final Lifecycle lifecycle;
    public final Binder binder;

    public LifecycleSubscription(Lifecycle lifecycle, Binder binder) {
        this.lifecycle = lifecycle;
        this.binder = binder;
    }

    /** The lifecycle event that ends the subscription. */
    public static final class Binder {
        public final Lifecycle.Event event;

        public Binder(Lifecycle.Event event) {
            this.event = event;
        }
    }
}
