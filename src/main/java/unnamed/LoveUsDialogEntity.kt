package unnamed

/**
 * A dialog queued with ActionTracker.addMetaDialogEntity; name is its key for the shown-today record.
 */
class LoveUsDialogEntity(val name: String = "app_love_us_dialog")
