/*
 * Event that, when a listener group dispatches it, tells one playback listener first about a
 * position jump and then about the discontinuity, using the stored index and the two positions.
 */
package unnamed;

public final class ActionForwarder implements ListenerGroup.Event {
    public final int index;
    public final PlaybackPlayer.Position first;
    public final PlaybackPlayer.Position second;

    public ActionForwarder(int index, PlaybackPlayer.Position first, PlaybackPlayer.Position second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ListenerGroup.Event
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the group hands over any other listener type.
        PlaybackPlayer.EventListener listener = (PlaybackPlayer.EventListener) obj;
        listener.onPositionJump();
        listener.onPositionDiscontinuity(this.index, this.first, this.second);
    }
}
