/*
 * Handler callback that flushes event flags gathered for listeners, passing each listener and its
 * built flags to registry.finishedEvent. Released holders and those with nothing to finish are
 * skipped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class PendingRequestCallback implements Handler.Callback {
    public final ListenerRegistry registry;

    public PendingRequestCallback(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ListenerRegistry registry = this.registry;
        for (ListenerRegistry.ListenerHolder holder : registry.holders) {
            if (!holder.released && holder.needsFinish) {
                EventFlags model = holder.flagsBuilder.build();
                // A fresh builder and a cleared flag make the next events start a new batch.
                holder.flagsBuilder = new EventFlags.Builder();
                holder.needsFinish = false;
                Object data = holder.listener;
                registry.finishedEvent.invoke(data, model);
            }
            if (registry.handler.hasPendingMessages()) {
                // Stops early when more messages wait, leaving the remaining holders for a later
                // message.
                break;
            }
        }
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
