package unnamed

/** Posted on the EventBus when the stored watch history changed; MineFragment reloads its list. */
class MessageEvent
