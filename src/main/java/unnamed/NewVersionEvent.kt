package unnamed

/** Posted on the EventBus when a newer app version is known; MineFragment marks its update row. */
class NewVersionEvent
