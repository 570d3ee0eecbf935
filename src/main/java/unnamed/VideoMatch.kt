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
     * room_num becomes both vodId and the id of the single MediaItem.
     */
    fun toVideo() : Video {
        return Video(
            vodId = "$room_num",
            vodName = title,
            vodPic =
            listOf(img),
            dbMs = listOf(MediaItem(id = "$room_num")),
            typeName = listOfNotNull(match).filter { it.isNotEmpty() },
            typeId = 2001L,
            itemType = 5
        )

    }
}
