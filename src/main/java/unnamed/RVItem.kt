/*
 * Converts a short-video list item into a Video, or returns null when the title is blank.
 */
package unnamed

data class RVItem(
    val group_id: String,      // id
    val image_url: String,     // 封面
    val preloadVideoResource: PreloadVideoResource? = null,    // 视频播放信息
    val title: String,         // 描述
    val user_info: UserInfo,   // 用户信息
) {
    fun toShortVideo(): Video? {
        // The local title from nullIfBlank becomes the single tag, while the Video title field
        // takes the raw property.
        val title = this.title.nullIfBlank(true) ?: return null
        return Video(
            url = group_id,
            title = this.title,
            cover = image_url.toSingletonList(),
            channel = if (user_info.user_id != null) {
                ChannelInfo(
                    channelId = user_info.user_id,
                    channelName = user_info.name ?: "",
                    photo = user_info.avatar_url ?: ""
                )
            } else {
                null
            },
            medias = preloadVideoResource?.video_list?.map {
                it.value.toMedia()
            },
            tags = title.toSingletonList(),
            source = 15L,
            type = 6
        )
    }
}
