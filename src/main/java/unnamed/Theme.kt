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
) {
    // A movie of the not-seen list (LocalDataRepository.getNotSeenMovie): the video's id and name
    // in its source, the category it was listed under, its cover, whether a crawl of the source
    // found results for it (CrawlerUtil, results in videos) and when it was last crawled.
    var movieTagId: String = ""
    var name: String = ""
    var category: String = ""
    var banner: String = ""
    var hasResult: Boolean = false
    var lastAccessed: Long = 0L
}
