package unnamed

/** A few url tests under the name the decompiled code calls. */
object ListUtilsKt {
    @JvmStatic
    fun isHttpUrl(text: String?): Boolean = IdParser.isAbsoluteUrl(text)

    /** A url that points at a playable file (m3u8, mp4, flv...), not at a web page. */
    @JvmStatic
    fun isMediaUrl(url: String?): Boolean {
        if (url == null) return false
        val path = url.substringBefore('?').lowercase()
        return listOf(".m3u8", ".mp4", ".flv", ".m4v", ".mkv", ".ts", ".mov").any { path.endsWith(it) }
    }

    /** The id of the media a url plays. */
    @JvmStatic
    fun mediaIdOf(url: String?): String = url?.hashId ?: ""
}
