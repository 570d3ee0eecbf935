package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

// The providers name one type under several names; each name here is that one type.
typealias ProviderOptions = Option
typealias FetchContext = Option
typealias SourceOptions = Option
typealias MediaItem = Media
typealias MovieTag = Theme
typealias CatalogItem = Catalog
typealias CatalogItem2 = Catalog
typealias FeatureItem = VideoColumn
typealias SourceProvider = BaseSiteProvider

/**
 * A source whose links may be paths (source 100's detail links "v1/detail?...", "v2/detail?..."):
 * a path is fetched under the sources' second base url (baseUrls[1], config "s0b").
 */
open class HttpParser : BaseSiteProvider() {
    override fun fetchWithUrl(url: String, body: RequestBody?): String? =
        super.fetchWithUrl(if (IdParser.isAbsoluteUrl(url)) url else baseUrls[1] + url, body)
}
typealias BaseProvider = BaseSiteProvider
typealias BaseSource = BaseSiteProvider

fun <T> flow2(block: suspend FlowCollector<T>.() -> kotlin.Unit): Flow<T> = flow(block)

/** A flow that is already built, as it is. */
fun <T> flow2(flow: Flow<T>): Flow<T> = flow

/** A GET of url (see BaseSiteProvider.fetchWithUrl). */
fun BaseSiteProvider.fetchWithUrl(url: String): String? = fetchWithUrl(url, null)

/** OkHttp's check that offset and count lie inside an array of size. */
fun checkOffsetAndCount(size: Int, offset: Int, count: Int) =
    okhttp3.internal.checkOffsetAndCount(size.toLong(), offset.toLong(), count.toLong())

/**
 * The charset of a text body and the content type to send (OkHttp's String.toRequestBody): a type
 * without a charset gets UTF-8 added.
 */
fun splitMediaType(type: okhttp3.MediaType?): Pair<java.nio.charset.Charset, okhttp3.MediaType?> {
    if (type == null) return Pair(java.nio.charset.StandardCharsets.UTF_8, null)
    val charset = type.charset()
        ?: return Pair(java.nio.charset.StandardCharsets.UTF_8, "$type; charset=utf-8".toMediaTypeOrNull())
    return Pair(charset, type)
}

/** A stable id for a url or key: the hex of its MD5. */
val String.hashId: String
    get() = java.security.MessageDigest.getInstance("MD5").digest(toByteArray())
        .joinToString("") { "%02x".format(it) }

/** True for a value that names nothing: null, blank, or the text "null". */
val String?.isInvalid: Boolean
    get() = this == null || isBlank() || this == "null"

/** A url with a scheme (see IdParser.normalizeUrl). */
fun String.normalize(): String = IdParser.normalizeUrl(this)

/** The list with item put before the others. */
fun <T> List<T>.withFirst(item: T): List<T> = listOf(item) + this

/** JSON text read as cls, or null (see IdParser.json). */
fun <T> parse(cls: Class<T>, text: String?): T? = IdParser.json.parse(cls, text)

/** A config value by key, or fallback (see ConfigReader.resolveValue). */
fun getConfig(fallback: String, key: String): String = ConfigReader.readString(fallback, key)
