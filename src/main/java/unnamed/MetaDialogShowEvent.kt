package unnamed

/** Posted when a dialog is queued (ActionTracker.addMetaDialogEntity); the main screen shows it (metaPopShow). */
class MetaDialogShowEvent
