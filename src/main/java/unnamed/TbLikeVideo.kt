package unnamed

/**
 * A liked (favourite) video as handed to LocalDataRepository.addLikeVideo; it is stored as a
 * SMALL_VIDEO_FAV_DB row whose JSON is rawData.
 */
data class TbLikeVideo(
    var typeName: String? = null,
    var sourceKey: Int = 0,
    var sourceApi: Int = 0,
    var title: String? = null,
    var vid: String? = null,
    var duanju: Boolean = false,
    var imgUrl: String? = null,
    var rawData: String? = null
)
