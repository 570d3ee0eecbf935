/*
 * Holds one live-match room record and maps it into the app's generic Video model.
 */
package unnamed

data class VideoMatch(
    val count: Int,
    val head_pic: String,
    val img: String,
    val live_type: String,
    val match: String,
    val match_time: Int,
    val nickname: String,
    val room_num: Int,
    val status: Int,
    val title: String
) {
    /**
     * Uses the room number as both the video id and its single media id, and gives an empty match
     * no tag.
     */
    fun toVideo() : Video {
        return Video(
            id = "$room_num",
            title = title,
            cover =
            listOf(img),
            medias = listOf(MediaItem(id = "$room_num")),
            tags = listOfNotNull(match).filter { it.isNotEmpty() },
            source = 2001L,
            type = 5
        )

    }
}
