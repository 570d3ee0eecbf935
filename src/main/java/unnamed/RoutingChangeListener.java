package unnamed;

import android.media.AudioRouting;

/**
 * Hands every routing change to the static handler together with its owner tracker.
 */
public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingTracker owner;

    public RoutingChangeListener(AudioRoutingTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting routing) {
        AudioRoutingTracker.handleRoutingChanged(owner, routing);
    }
}
