package unnamed

import kotlin.reflect.KClass
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// The HTTP names the sources use are OkHttp's classes.
typealias HttpClient = OkHttpClient
typealias HttpClientBuilder = OkHttpClient.Builder
typealias HttpRequest = Request
typealias HttpRequestBuilder = Request.Builder
typealias RequestBuilder = Request.Builder
typealias HttpResponse = Response
typealias HttpRequestBody = RequestBody
typealias RequestConfig2 = RequestBody

/** A request built from a configured builder. */
fun HttpRequest(builder: Request.Builder): Request = builder.build()

/** A plain GET request for a url. */
fun HttpRequest(url: String): Request = Request.Builder().url(url).build()

/** A body of byteCount bytes of content from offset, with the given content type. */
fun HttpRequestBody(contentType: MediaType?, content: ByteArray, byteCount: Int, offset: Int): RequestBody =
    content.toRequestBody(contentType, offset, byteCount)

/** Parses a content type such as "application/json". */
fun String.parse(): MediaType = toMediaType()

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
