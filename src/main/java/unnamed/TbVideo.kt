package unnamed

/**
 * Row of table "TB_VIDEO" in meta.db (see com.studio.framework.db.TbVideoDao). Every constructor
 * parameter has a default, so callers name only what they set and Java gets a no-argument
 * constructor.
 */
data class TbVideo(
    var id: Long? = null,
    var vid: String = "",
    var source: Long? = null,
    var sourceKey: String = "",
    var videoIndex: Int = 0,
    var currentVideoNodeIndex: String = "",
    var lastWatchTime: String = "",
    var summary: Boolean = false,
    var isPlay: Boolean = false,
    var playUrl: String = "",
    var isUseCoin: Int = 0,
    var createTime: Long? = null
) : BaseRecord()
