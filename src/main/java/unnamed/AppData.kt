package unnamed

/**
 * App-wide data holder that WebSourceSearchActivity reaches as AppData.INSTANCE; the program
 * reads no member of it.
 */
object AppData
