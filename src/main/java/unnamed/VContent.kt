/*
 * Converts a fetched content item into the app's Video model.
 */
package unnamed

import java.util.ArrayList

/*VContent 转为 自己的数据*/
data class VContent(
        val createTime: Long,
        val id: Int,
        val image: ImageInfo,
        val likeCount: Int,
        val title: String,
        val videoDuration: Int
) {
    fun toVideo(channelInfo: ChannelInfo): Video {
        val videoTag = ArrayList<String>()

        var actualTitle = title
        // A title such as "Clip#funny" gives the title "Clip" and the tag "funny". Text after a
        // second # is dropped.
        if (title.contains("#")) {
            val s = title.split("#")
            actualTitle = s[0]
            videoTag.add(s[1])
        }
        // Every item from this model gets the same fixed source id and video type.
        return Video(
                infoId = id.toString(),
                title = actualTitle,
                thumb = listOf(image.url),
                description = null,
                tags = videoTag,
                channel = channelInfo,
                sourceId = 14L,
                videoType = 6
        )
    }


}
