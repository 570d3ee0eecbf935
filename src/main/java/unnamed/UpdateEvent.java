package unnamed;

/** Posted on AppEventBus once an update has been offered to the user. */
public final class UpdateEvent {
}
