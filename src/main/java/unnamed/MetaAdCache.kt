package unnamed

import com.metasteam.ad.base.data.MetaAdEntity

/**
 * The in-house ads fetched from the app's ad list (App's remote fetch calls update), sorted by
 * MetaAdType, and the listener that App installs for clicks on them.
 */
object MetaAdCache {

    @JvmField
    var listener: MetaAdListener? = null

    @JvmField
    var allEntities: List<MetaAdEntity>? = null
    @JvmField
    var bannerEntities: List<MetaAdEntity>? = null
    @JvmField
    var ysEntities: List<MetaAdEntity>? = null
    @JvmField
    var openEntities: List<MetaAdEntity>? = null
    @JvmField
    var videoEntities: List<MetaAdEntity>? = null

    /** Replaces the cached ads with list. */
    @JvmStatic
    fun update(list: List<MetaAdEntity>) {
        allEntities = list
        bannerEntities = list.filter { it.type == MetaAdType.BANNER.type }
        ysEntities = list.filter { it.type == MetaAdType.YS.type }
        openEntities = list.filter { it.type == MetaAdType.OPEN.type }
        videoEntities = list.filter { it.type == MetaAdType.VIDEO.type }
    }

    /** The first cached ad of the given kind, or null when none is cached. */
    @JvmStatic
    fun getEntity(type: MetaAdType): MetaAdEntity? {
        val entities = when (type) {
            MetaAdType.BANNER -> bannerEntities
            MetaAdType.YS -> ysEntities
            MetaAdType.OPEN -> openEntities
            MetaAdType.VIDEO -> videoEntities
        }
        return entities?.firstOrNull()
    }
}
