package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows an owner's lifecycle: every event of the owner goes to the stream lifecycle. Registered
 * on the main thread, as androidx requires.
 */
public final class LifecycleHolder implements LifecycleEventObserver {
    public final Lifecycle<androidx.lifecycle.Lifecycle.Event> lifecycle = new Lifecycle<>();

    public LifecycleHolder(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        lifecycle.onNext(event);
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
