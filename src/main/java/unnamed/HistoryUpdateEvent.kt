package unnamed

/** Posted on the EventBus after a watched video is saved to the local history. */
class HistoryUpdateEvent
