package unnamed;

/**
 * Posted after received system notices were stored; an open notice list reloads.
 */
public final class NoticeUpdateEvent {
}
