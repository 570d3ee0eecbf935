package unnamed

/**
 * A video of a site as MetaVideoInfoUpdateWorker asks the site API (AppData.getSiteApi) for it:
 * the id, url and site it starts from, and the title and episodes (medias) that the detail fills.
 */
data class SiteVideoInfo(
    val id: String,
    val url: String,
    val siteId: Long?,
    val title: String = "",
    val medias: List<Media>? = null,
)
