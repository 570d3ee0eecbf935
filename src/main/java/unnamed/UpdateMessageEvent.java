package unnamed;

/**
 * Posted when the message thread may have changed on the server (a message was sent); the open
 * message list fetches it again.
 */
public final class UpdateMessageEvent {
}
