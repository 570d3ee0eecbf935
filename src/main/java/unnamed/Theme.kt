package unnamed

/**
 * A theme (top-level tab) of a source: id and title as the site gives them, the source id it
 * belongs to, and the catalogs (filters) a site offers under it.
 */
data class Theme(
    val id: String = "",
    val title: String = "",
    var custom: Int = 0,
    val source: Long = 0L,
    var catalog: Catalog? = null,
    var filter: List<Catalog>? = null,
    var ext: String? = null,
    var videos: List<Video>? = null,
)
