package unnamed

import com.google.gson.reflect.TypeToken

/** A script of spider steps (SpdAction) that DSite runs to find a media's play urls. */
class SpdMediaRequest : ArrayList<SpdAction>() {
    companion object {
        /** The script in JSON text (an array of steps), or null when the text is not one. */
        @JvmStatic
        fun parse(json: String?): SpdMediaRequest? =
            IdParser.json.fromJson(json, object : TypeToken<SpdMediaRequest>() {}.type)
    }
}

/** A spider request listener that keeps every requested url containing one of the tags as a result. */
class TagRequestListener(private val tags: List<String>) : (WebSpider, SpdResult) -> kotlin.Unit {
    override fun invoke(spider: WebSpider, result: SpdResult) {
        if (tags.any { result.url.contains(it) }) spider.addResult(result)
    }
}

/** A spider result listener that ends the wait once a result contains one of the tags. */
class TagResultListener(private val tags: List<String>) : (WebSpider, SpdResult) -> kotlin.Unit {
    override fun invoke(spider: WebSpider, result: SpdResult) {
        if (tags.any { result.url.contains(it) }) spider.countDownLatch(true)
    }
}
