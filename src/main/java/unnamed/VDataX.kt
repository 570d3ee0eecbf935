package unnamed

data class VDataX(
    val img: String,
    val rightTagText: String,
    val subTitle: String,
    val summary: String,
    val summaryType: String,
    val title: String,
    val type: String,
    val videoLink: String
) {
    /**
     * videoLink fills both id and url. The cover is a one-image list and source is always 17.
     */
    fun toVideo(): Video {
        return Video(
            id = this.videoLink,
            title = this@VDataX.title,
            cover = listOf(img),
            summary = this@VDataX.summary,
            url = this@VDataX.videoLink,
            source = 17L
        )
    }
}
