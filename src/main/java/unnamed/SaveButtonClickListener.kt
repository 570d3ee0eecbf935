package unnamed

/** The save/coin click listener under the name its Kotlin callers use (case 0: CatalogActivity save, 3: LiveDetailFragment). */
typealias SaveButtonClickListener = ClickDispatcher5
