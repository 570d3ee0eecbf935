package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import java.net.URLEncoder
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Helpers the sources share for ids, urls and JSON: ids made from urls and names, url tests,
 * and one Gson-backed parser that answers null for text it cannot read.
 */
object IdParser {

    @JvmField
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** JSON reading and writing that never throws on bad input. */
    class Json(private val gson: Gson) {
        fun <T> parse(cls: Class<T>, text: String?): T? =
            if (text.isNullOrEmpty()) null else try {
                gson.fromJson(text, cls)
            } catch (e: Exception) {
                null
            }

        fun <T> fromJson(text: String?, type: Type): T? =
            if (text.isNullOrEmpty()) null else try {
                gson.fromJson<T>(text, type)
            } catch (e: Exception) {
                null
            }

        fun <T> fromJson(cls: Class<T>, text: String?): T? = parse(cls, text)

        fun toJson(value: Any?): String = gson.toJson(value)
    }

    @JvmField
    val json = Json(gson)

    @JvmField
    val parser = json

    @JvmField
    val instance = json

    /** Scope for background work of the sources (cache refreshes). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** An empty JSON body, sent where a POST needs a body but has nothing to say. */
    @JvmField
    val fallbackBody: RequestBody = "{}".toRequestBody("application/json".toMediaType())

    fun <T> fromJson(text: String?, type: Type): T? = json.fromJson(text, type)

    fun <T> parse(cls: Class<T>, text: String?): T? = json.parse(cls, text)

    /** A positive number that stands for a url or name: the first 8 bytes of its MD5. */
    @JvmStatic
    fun parse(text: String): Long {
        val d = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        var v = 0L
        for (i in 0 until 8) v = (v shl 8) or (d[i].toLong() and 0xff)
        return v and Long.MAX_VALUE
    }

    /** The last run of digits in a url ("/play/12345.html" gives "12345"), or "" when it has none. */
    @JvmStatic
    fun parseUrl(url: String?): String =
        if (url == null) "" else Regex("\\d+").findAll(url).lastOrNull()?.value ?: ""

    /** The number a text holds, or the number made from the text when it is not one. */
    @JvmStatic
    fun toLong(text: String?): Long = text?.toLongOrNull() ?: if (text.isNullOrEmpty()) 0L else parse(text)

    /** A text id for a name or url. */
    @JvmStatic
    fun toId(text: String?): String = if (text.isNullOrEmpty()) "" else parse(text).toString()

    /** A storage key for a url. */
    @JvmStatic
    fun toKey(url: String): String = url.hashId

    @JvmStatic
    fun encode(text: String?): String = URLEncoder.encode(text ?: "", "UTF-8")

    /** A url with a scheme: "//host/x" gets "https:", a bare host gets "https://". */
    @JvmStatic
    fun normalizeUrl(url: String?): String = when {
        url.isNullOrEmpty() -> ""
        url.startsWith("//") -> "https:$url"
        isAbsoluteUrl(url) -> url
        else -> "https://$url"
    }

    @JvmStatic
    fun isAbsoluteUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))

    @JvmStatic
    fun isUrl(url: String?): Boolean = isAbsoluteUrl(url)

    @JvmStatic
    fun isFullUrl(url: String?): Boolean = isAbsoluteUrl(url)

    @JvmStatic
    fun isValidUrl(url: String?): Boolean = isAbsoluteUrl(url) && url!!.length > 8

    /** A url that plays as it is: an http(s) link to a stream or file (m3u8, mp4, flv...). */
    @JvmStatic
    fun isDirectUrl(url: String?): Boolean = isAbsoluteUrl(url) && ListUtilsKt.isMediaUrl(url)

    /** A play url of one resolution. */
    @JvmStatic
    fun buildMedia(mediaId: String, resolution: String, mediaUrl: String): Media = createMedia(mediaId, resolution, mediaUrl)

    /** A value worth using: not null, blank or "null". */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isInvalid

    /** The JSON of a value as a request body, or null for null. */
    @JvmStatic
    fun toJsonBody(value: Any?): RequestBody? =
        value?.let { json.toJson(it).toRequestBody("application/json".toMediaType()) }
}
