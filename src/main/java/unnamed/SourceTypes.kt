package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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
typealias HttpParser = BaseSiteProvider
typealias BaseProvider = BaseSiteProvider
typealias BaseSource = BaseSiteProvider
typealias Flow2<T> = Flow<T>

fun <T> flow2(block: suspend FlowCollector<T>.() -> kotlin.Unit): Flow<T> = flow(block)

typealias q05 = com.google.gson.annotations.SerializedName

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
