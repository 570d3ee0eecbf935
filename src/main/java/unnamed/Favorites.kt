package unnamed

/**
 * Neither field has a default, so both must always be supplied.
 */
data class Favorites(val count: Int, val selected: Boolean)
