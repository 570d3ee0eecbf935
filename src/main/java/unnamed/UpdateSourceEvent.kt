package unnamed

/** EventBus event: the video sources changed, so the recommend page checks for a refresh. */
class UpdateSourceEvent
