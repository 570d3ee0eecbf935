package unnamed

/** Shared rules of source 22 (VideoSource2) for turning list items into videos. */
object VideoHelpers {
    /** Channel id to video type (7 = a series, 0 = a single short), filled from the channel list. */
    @JvmField
    val channelTypes = HashMap<Int, Int>()

    fun channelType(channelId: Int): Int = channelTypes[channelId] ?: 0

    /** Bracketed tags such as "【独播】" or "[HD]" in a title. */
    val titleNoise = Regex("【[^】]*】|\\[[^\\]]*]")

    /** Where the episode part of a series title starts ("剧名 第3集"). */
    const val marker = " 第"

    /** Headers a series' play urls need: the site as referer. */
    fun defaultExtras(): HashMap<String, String> = hashMapOf("Referer" to VideoSource2.root + "/")

    /** An absolute url for path: as is when it has a scheme, else under group (an image host) or the site. */
    fun resolveUrl(path: String, group: String?): String = when {
        path.isEmpty() -> ""
        IdParser.isAbsoluteUrl(path) -> path
        path.startsWith("//") -> "https:$path"
        else -> (if (group.isNullOrEmpty()) VideoSource2.root else group.trimEnd('/')) + "/" + path.trimStart('/')
    }
}
