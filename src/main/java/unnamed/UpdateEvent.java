package unnamed;

/** Posted on EventBus once an update has been offered to the user. */
public final class UpdateEvent {
}
