package unnamed

/**
 * A dialog queued with ActionTracker.addMetaDialogEntity; name is its key for the shown-today record.
 */
class CoinLowDialogEntity(val name: String = "app_coin_low")
