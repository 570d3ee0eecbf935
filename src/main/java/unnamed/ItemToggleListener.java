/*
 * Registry event that replays one toggle on each ActionBuilder it is given, passing along the
 * stored position, callback and enabled flag.
 */
package unnamed;

public final class ItemToggleListener implements ListenerRegistry.Event {
    public final ActionBuilder.ActionListener callback;
    public final boolean enabled;
    public final int position;

    public ItemToggleListener(int position, ActionBuilder.ActionListener callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
        this.position = position;
    }

    /**
     * The registry passes the listener as an Object; anything other than an ActionBuilder fails
     * here with a ClassCastException.
     */
    @Override // unnamed.ListenerRegistry.Event
    public final void invoke(Object obj) {
        ((ActionBuilder) obj).notifyToggle(this.position, this.callback, this.enabled);
    }
}
