/*
 * Describes one playback source; vnode maps its episode list to media and wraps them in a
 * VideoNode keyed by vid, siteId and episodeVodId.
 */
package unnamed

/**
 * 播放源信息
 */
data class PlaySource(
    val canDownload : Int,
    val episodeVodId: Int,
    val isSelf: Boolean ,// 是否是自有源
    val list: List<VNListItem>? = null,
    val name: String,
    val needLogin: Int , // 是否需要登陆才能播放
    val redirect: Boolean,
    val selected: Boolean ,// 是否是默认选择的源
    val siteId: String,
    val sort: Int,
    val tag : String ,// 标签
    val tips: String,
    val total: Int,

    ) {
    fun vnode(vid: String): VideoNode {
        val tmp = list?.map { it.toMedia() }
        val tx = "$vid@$siteId@$episodeVodId"
        // Requires a non-null list; media at index i gets ext "<key>@i".
        tmp!!.forEachIndexed { i, m -> m.ext = "$tx@$i" }
        return VideoNode(tx, null, name, null, tmp, null, tx)
    }
}
