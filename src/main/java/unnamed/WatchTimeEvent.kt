package unnamed

/** EventBus event: the watch time was recorded, so the gift summary row is rebuilt. */
class WatchTimeEvent
