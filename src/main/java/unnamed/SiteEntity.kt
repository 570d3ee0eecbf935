package unnamed

/**
 * A remote site of the app's own site table (DSite): its id and name, and flags telling which
 * calls it does not offer (1 no feature page, 2 no similar videos, 4 no search).
 */
data class SiteEntity(
    val id: Long = 0L,
    val name: String = "",
    val group: String? = null,
    val icon: String? = null,
    val flags: Int = 0,
) {
    fun noFeature(): Boolean = flags and 1 != 0
    fun noSimilarity(): Boolean = flags and 2 != 0
    fun noSearch(): Boolean = flags and 4 != 0
}

/** The site table as stored: sites by group name. */
class SiteGroupMap : HashMap<String, List<SiteEntity>>()

typealias RemoteSiteEntity = SiteEntity
