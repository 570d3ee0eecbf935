/*
 * Adds device, version, language and token headers to each outgoing request, checks for a usable
 * network, and retries once after a 401 by logging in again with stored credentials. intercept
 * chooses between the companion's buildRequest and an inline builder, then proceeds down the
 * chain. The companion helpers supply appId and the encoded device info for both header paths and
 * the retry. Token, credentials and user all live in AppConfig, so a successful refresh changes
 * the token that later requests read.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.ConnectException
import java.util.UUID

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain
        val originalRequest = realChain.request()

        val url = originalRequest.url.toString()
        var transformedRequest: Request
        // Matching is by substring anywhere in the full URL, query included, so any address
        // containing "login" uses buildRequest even when a token exists; both paths add the same
        // headers, differing only in the order of appId and info.
        if (url.contains("login") || url.contains("meta/user/10001") || url.contains("register") || url.contains("questKey") || url.contains("getBanner")) {
            transformedRequest = buildRequest(realChain)
        } else {
            val appUser = AppConfig.getAppUser()
            if (appUser != null) {
                val token = appUser.token
                if (token != null && !token.isBlank()) {
                    transformedRequest = originalRequest.newBuilder()
                        .addHeader("device_id", DeviceIdUtils.getUniqueDeviceId())
                        .addHeader("version", AppVersionUtils.getVersionCode(AppContextHolder.context).toString())
                        .addHeader("X-Access-Token", AppConfig.getAppUser()?.token.toString())
                        .addHeader("language", AppConfig.getAppLanguage().toString())
                        .addHeader("model", DeviceIdUtils.getModel())
                        .addHeader("safe", UUID.randomUUID().toString())
                        .addHeader("appId", getAppId())
                        .also {
                            val deviceInfo = getDeviceInfo()
                            if (deviceInfo != null) {
                                Timber.Forest
                                it.addHeader("info", deviceInfo)
                            }
                        }
                        .build()
                } else {
                    transformedRequest = buildRequest(realChain)
                }
            } else {
                transformedRequest = buildRequest(realChain)
            }
        }

        // The check runs after the headers are built, so device info is still computed when
        // offline; no active network, no capabilities, or none of the four listed transports
        // throws ConnectException before the chain proceeds.
        val cm = AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val nc = if (network != null) cm.getNetworkCapabilities(network) else null
        val isConnected = network != null && nc != null && (
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        )
        if (!isConnected) { throw ConnectException() }
        var response = realChain.proceed(transformedRequest)
        // Only a 401 from the first call is handled; the retried response is returned whatever its
        // code, so there is no loop.
        if (response.code == 401) {
            val name = AppConfig.getUserName()
            val pass = AppConfig.getPasswd()
            if (name != null && !name.isBlank() && pass != null && !pass.isBlank()) {
                // Log in again with the stored credentials and retry with the new token
                val phoneArea = AppConfig.getPhoneAreaEntity()
                val phoneCode = phoneArea.phone_code
                // Example: area code "+1" and name "5550100" give "+15550100"; a name already
                // starting with "+1", or area code "+86", is used as is.
                val account = if (phoneCode != "+86" && !name.startsWith(phoneCode)) phoneCode + name else name
                Timber.Forest
                val loginRequest = LoginRequest(account, pass, DeviceIdUtils.getUniqueDeviceId(), AppConfig.getAccountPid())
                val traceId = UUID.randomUUID().toString()
                // The login payload is turned into JSON by Gson, encrypted by RsaUtils and sent
                // synchronously on this thread with a fresh trace id; because let is inline, a
                // failed status returns the untouched 401 from intercept itself.
                val refreshToken = RefreshTokenRequest(RsaUtils.encrypt(com.google.gson.Gson().toJson(loginRequest))).let { body ->
                    val call = FeedbackApi.apiService.refreshToken(traceId, body)
                    val response1 = call.execute()
                    if (!response1.raw.isSuccessful) {
                        return response
                    }
                    val body1 = response1.body
                    if (body1 != null) {
                        body1.getData(LoginedEntity::class.java)
                    } else {
                        null
                    }
                }

                // A null body or null data skips the retry, and the 401 is returned unchanged.
                if (refreshToken != null) {
                    val newToken = refreshToken.token
                    // The retry is built from originalRequest, not transformedRequest, so of this
                    // interceptor's headers it carries only the token and info; a null token
                    // throws at the !! below.
                    AppConfig.setAppUser(refreshToken, null)
                    // header replaces the earlier values, so the retry carries only the new
                    // token. Missing device info becomes an empty header here.
                    val newRequest = originalRequest.newBuilder()
                        .also { it.header("X-Access-Token", newToken!!) }
                        .also { it.header("info", getDeviceInfo() ?: "") }
                        .build()
                    // Closing the 401 releases its body and connection before the chain is called
                    // a second time.
                    response.close()
                    response = realChain.proceed(newRequest)
                }
            } else {
                // Without stored credentials, other endpoints get the 401 body as a 200 JSON response
                val u = response.request.url.toString()
                // URLs containing addHistory or isFav keep the real 401.
                if (!u.contains("addHistory") && !u.contains("isFav")) {
                    // The new response reuses the 401 body stream, keeps the server's message,
                    // drops its other headers and points at originalRequest.
                    response = Response.Builder().code(200).addHeader("Content-Type", "application/json").body(response.body).request(originalRequest).protocol(response.protocol).message(response.message).build()
                }
            }
        }

        return response
    }

    companion object {
        /**
         * Uses addHeader, so a header already on the request gets a second value rather than being
         * replaced; with no stored user the token header is the text "null".
         */
        @JvmStatic
        fun buildRequest(realChain: Interceptor.Chain): Request {
            val request = realChain.request()
            val builder: Request.Builder = request.newBuilder()
                .also {
                    it.addHeader("version", AppVersionUtils.getVersionCode(
                        AppContextHolder.context).toString()
                    )
                }
                .also {
                    it.addHeader("device_id", DeviceIdUtils.getUniqueDeviceId())
                }
                .also {
                    it.addHeader("X-Access-Token", AppConfig.getAppUser()?.token.toString())
                }
                .also {
                    it.addHeader("language", AppConfig.getAppLanguage().toString())
                }
                .also {
                    it.addHeader("model", DeviceIdUtils.getModel())
                }
                .also {
                    it.addHeader("safe", UUID.randomUUID().toString())
                }
                .also {
                    getDeviceInfo()?.also { info ->
                        it.addHeader("info", info)
                    }
                }
                .also {
                    it.addHeader("appId", getAppId())
                }
                return builder.build()
        }

        /**
         * A null or blank stored pid falls back to the application package name.
         */
        @JvmStatic
        fun getAppId(): String {
            val pid = AppConfig.getDevicePid()
            return if (pid != null && pid.isNotBlank()) {
                 pid
            } else {
                val pkg = AppContextHolder.context.packageName
                pkg
            }
        }

        /**
         * Encodes a new CommonPlatInfo, passes it through decompress, strips newlines and trims
         * the ends; any Exception yields null, which leaves the info header out.
         */
        @JvmStatic
        fun getDeviceInfo(): String? {
            return try {
                val info = CommonPlatInfo()
                decompress(DeviceMapEncoder.encode(info)).replace(
                    "\n", ""
                )
                .trim()
            } catch (e: Exception) {
                Timber.Forest
                null
            }
        }
    }
}
