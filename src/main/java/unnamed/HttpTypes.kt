package unnamed

import kotlin.reflect.KClass
import okhttp3.MediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** Parses a content type such as "application/json". */
fun String.parse(): MediaType = toMediaType()

fun Request.Builder.setUrl(url: String): Request.Builder = url(url)

/** Nothing to check before building: Request.Builder.build checks the request itself. */
fun Request.Builder.validate(): Request.Builder = this

/** A request with no body is a GET. */
fun Request.Builder.applyDefaults(): Request.Builder = get()

/** Readies the builder for a request with no body: a GET. */
fun Request.Builder.prepare(): Request.Builder = get()

fun OkHttpClient.Builder.retryOnFailure(retry: Boolean): OkHttpClient.Builder = retryOnConnectionFailure(retry)

/**
 * The request's tags by type. Under Any::class stands the plain tag, which BaseSiteProvider uses
 * for the list of urls to try in turn.
 */
val Request.attributes: Map<KClass<*>, Any?>
    get() = mapOf(Any::class to tag())

/** Sends the request with this body (a POST). */
fun Request.Builder.config(body: RequestBody): Request.Builder = post(body)

/** A request without a body (a GET). */
fun Request.Builder.clearConfig(): Request.Builder = get()

/** OkHttp's request building under the short names some sources call (fb4.a_2(), fb4(builder)). */
object fb4 {
    fun a_2(): Request.Builder = Request.Builder()
    operator fun invoke(builder: Request.Builder): Request = builder.build()
}

fun Request.Builder.i(url: String): Request.Builder = url(url)
fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)
fun Request.Builder.c(): Request.Builder = get()

/** OkHttp's url building under the short names some sources call (f12.a_2().e(null, url).b()). */
object f12 {
    class UrlSpec {
        private var url: okhttp3.HttpUrl? = null
        /** The url input, resolved against base when one is given. */
        fun e(base: okhttp3.HttpUrl?, input: String): UrlSpec {
            url = base?.resolve(input) ?: input.toHttpUrl()
            return this
        }
        fun b(): okhttp3.HttpUrl = url ?: throw IllegalStateException("no url")
    }
    fun a_2(): UrlSpec = UrlSpec()
}

fun okhttp3.HttpUrl.f(): okhttp3.HttpUrl.Builder = newBuilder()
fun okhttp3.HttpUrl.Builder.a(name: String, value: String?): okhttp3.HttpUrl.Builder = addQueryParameter(name, value)
