/*
 * Turns a listing item into a Video by deriving its channel type, id, display title and optional
 * single media. Type 7, whether forced by isList or derived, changes how the id, title and media
 * header are built.
 */
package unnamed

data class VideoItem5(
    val id: Int,
    val bottomLabel: String = "",
    val channelId: Int = 0,
    val isHorizontal: Int? = null,
    val imageGroup: String = "",
    val imagePath: String = "",
    val summary: String? = null,
    val title: String = "",
    val topLeftLabel: String = "",
    val url: String = "",
    val playUrl: String? = null,
    val vod: VodItem? = null,
) {
    /**
     * removeNoise strips VideoHelpers.titleNoise from the title, and isList forces channel type 7.
     */
    fun toVideo(removeNoise: Boolean = false, isList: Boolean = false): Video {
        val flags = arrayListOf(topLeftLabel, bottomLabel)
        var extractedId = id.toString()
        var channelType = if (isList) 7 else VideoHelpers.channelType(channelId)

        // Outside lists, a type of 0 becomes 7 only when channelId is 0 and isHorizontal is
        // exactly 0.
        if (!isList && channelType == 0) {
            if (isHorizontal != null && channelId == 0 && isHorizontal == 0) {
                channelType = 7
            }
        }

        // For type 7 the id is taken from the vodId value in vod.url, so "...?vodId=42&x=1" gives
        // "42". Otherwise it stays the numeric id as text.
        if (channelType == 7) {
            vod?.url?.let {
                if (it.contains("vodId=")) {
                    extractedId = it.split("vodId=")[1].split("&")[0]
                }
            }
        }

        var cleanTitle = if (removeNoise) {
            VideoHelpers.titleNoise.replace(title, "").trim()
        } else title

        // Type 7 titles are cut at the first marker, and trailing spaces are then dropped.
        if (channelType == 7 && cleanTitle.contains(VideoHelpers.marker)) {
            cleanTitle = cleanTitle.substring(0, cleanTitle.indexOf(VideoHelpers.marker)).trimEnd()
        }

        val initialExtras = if (channelType == 7) VideoHelpers.defaultExtras() else null

        // One media is built only when playUrl passes IdParser.isValid. It keeps the raw title
        // rather than cleanTitle and gets defaultExtras as its header only for type 7.
        val mediaList = if (IdParser.isValid(playUrl)) {
            listOf(
                Media(
                    url = playUrl ?: "",
                    title = title,
                    header = initialExtras
                )
            )
        } else null

        // The source is fixed at 22, and the tags hold both labels even when they are empty.
        return Video(
            id = extractedId,
            title = cleanTitle,
            cover = listOf(VideoHelpers.resolveUrl(imagePath, imageGroup)),
            url = VideoHelpers.resolveUrl(url, null),
            summary = summary ?: "",
            tags = flags,
            medias = mediaList,
            source = 22L,
            type = channelType
        )
    }

    override fun toString(): String =
        "VideoItem(id=$id, bottomLabel=$bottomLabel, channelId=$channelId, isHorizontal=$isHorizontal, " +
            "imageGroup=$imageGroup, imagePath=$imagePath, summary=$summary, title=$title, " +
            "topLeftLabel=$topLeftLabel, url=$url, playUrl=$playUrl, vod=$vod)"
}
