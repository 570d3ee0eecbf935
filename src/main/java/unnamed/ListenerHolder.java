/*
 * Publishes an ad event by handing the shared atomic listener reference to
 * SharedUtils.updateReference with a ReferenceUpdater built around the event.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerHolder implements EventPublisher {
    public final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void publish(AdEvent event) {
        ReferenceUpdater updater = new ReferenceUpdater(event, 1);
        SharedUtils.updateReference(this.listenerRef, updater);
    }
}
