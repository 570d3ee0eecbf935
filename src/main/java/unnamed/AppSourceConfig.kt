/*
 * Holds one content source's settings: numeric id, locale, type, and optional feature and search
 * flags.
 */
package unnamed

data class AppSourceConfig(
    val source : Long,
    val locale: String,
    val type: Int,
    val supportMovieTop: Boolean = false,
    val onlyMovieSearch: Boolean = false,
    val feature: Boolean = false,
    val featureTitle: String? = null
)
