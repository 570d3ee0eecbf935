package unnamed

/**
 * Finds the stream urls of a video page of the big video sites (iqiyi, youku, tencent): the page
 * is loaded in a WebSpider and the streams it requests are taken.
 */
object IUTParser {
    val instance: IUTParser get() = this

    /** The stream urls of a page, or null when the url is not a web page or nothing was found. */
    suspend fun parseUrl(pageUrl: String?): List<String>? {
        if (!IdParser.isAbsoluteUrl(pageUrl)) return null
        val spider = WebSpider().fetch(pageUrl!!)
        spider.awaitLatch(15)
        val urls = spider.resultUrls
        spider.destroyWebView()
        return urls.ifEmpty { null }
    }
}
