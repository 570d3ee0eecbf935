/*
 * Holds one parsed short-video entry and converts it into a Video tagged with source 15 and type
 * 6.
 */
package unnamed

data class VideoItem(
    val anchor: String,
    val anchor_id: String,
    val group_id: String,
    val image: String,
    val log_pb: String,
    val preview_url: String,
    val publish_time: Int,
    val title: String,
    val user_info: UserInfo,
    val video_count: Int,
    val video_time: Int,
    val video_watch_count: Int
) {
    fun toShortVideo(): Video? {
        // A null from trimTitle drops the entry; the trimmed title feeds the tags while the
        // untrimmed title is kept for display.
        val trimTitle = trimTitle(title, false) ?: return null
        // Channel info exists only when the user has an id; a missing name or avatar becomes an
        // empty string.
        val channelInfo =
            if (user_info.user_id != null) ChannelInfo(channelId = user_info.user_id, channelName = user_info.name
                ?: "", photo = user_info.avatar_url ?: "") else null
        return Video(group_id, title = title, cover = splitList(image), tags = splitList(trimTitle), channel = channelInfo, source = 15L, type = 6)
    }

    /**
     * Lists every field like a data class's default toString, but under the name VItem.
     */
    override fun toString(): String =
        "VItem(anchor=$anchor, anchor_id=$anchor_id, group_id=$group_id, image=$image, log_pb=$log_pb, " +
            "preview_url=$preview_url, publish_time=$publish_time, title=$title, user_info=$user_info, " +
            "video_count=$video_count, video_time=$video_time, video_watch_count=$video_watch_count)"
}
