package unnamed;

/**
 * Posted when the number of stored messages changed; the open message list reloads.
 */
public final class MessageCountEvent {
}
