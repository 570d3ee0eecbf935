package unnamed

/**
 * Every field has a default, so SpdAction() needs no arguments.
 */
data class SpdAction(
    val id: Int = 0,
    @q05("x") val tags: List<String>? = null,
    @q05("u") var options: List<SpdResult>? = null,
    @q05("v") var video: Video? = null,
    @q05("m") var media: MediaItem? = null,
    @q05("h") var title: String? = null,
    @q05("k") var key: String? = null,
    @q05("y") var cover: SpdResult? = null,
    @q05("z") var url: String? = null,
    @q05("r") var keywords: List<String>? = null,
)
