package unnamed

/**
 * A dialog queued with ActionTracker.addMetaDialogEntity; name is its key for the shown-today record.
 */
class AppReviewDialogEntity(val name: String = "app_review_dialog")
