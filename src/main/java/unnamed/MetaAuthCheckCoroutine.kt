/*
 * Posts encoded device information to a remote check at startup, turns the reply's level into
 * stored access settings, then opens the main screen. The device map is filled first, then encoded
 * and sent as an octet-stream body. The reply body is read only on a successful status. A failed
 * or unreadable reply instead hands the URL to a scheduled initialization job.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

suspend fun checkMetaAuth(c: WelcomeActivity) {
    LocaleHelper.fillDeviceInfo(c.authParams)
    Timber.d(c.authParams.toString())
    var url = "123456"
    if (url.isBlank()) {
        delay(c.delayMillis)
        c.launchMain(c)
    } else {
        if (url.contains("-"))
            url = "$url${ActionTracker.getChannelName() ?: ""}"
    }
    if (url.contains("-")) {
        url = "$url${ActionTracker.getChannelName() ?: ""}"
    }
    val nort = c.delayMillis

    val cli = OkHttpClient.Builder()
        .readTimeout(5, TimeUnit.SECONDS)
        .build()
    val contentType = "application/octet-stream".toMediaType()
    // The whole encoded array, from offset 0 to its size, becomes the request body.
    val bytes = ByteCodec.encode(LocaleHelper.encodeDeviceMap(c.authParams).toByteArray(), false)
    val t = bytes.toRequestBody(contentType, 0, bytes.size)
    val req = Request.Builder()
        .url(url)
        .post(t)
        .build()

    // Any exception from the call, including a timeout after the five-second read limit, yields
    // null, the same as an unsuccessful status.
    val response = try {
        val call = cli.newCall(req)
        call.execute().use { res ->
            if (res.isSuccessful) {
                res.body?.string()
            } else {
                EventTracker.logCheckError("false", res.message)
                null
            }
        }
    } catch (e: Exception) {
        Timber.tag("MetaAuth").d("checkMetaAuth: $e")
        null
    }

    if (response != null) {
        Timber.tag("MetaAuth").d("checkMetaAuth: $response")
        EventTracker.logCheckError("true", response)

        // Level 4 and level 3 each store access with a different pair of values, and level 1 marks
        // watch. Any other level saves the current metaAuth before rejecting and passes it to the
        // update job.
        when {
            LocaleHelper.classifyLevel(response) == 4 -> AppConfig.setMetaAuthAccess(
                6, 4
            )

            LocaleHelper.classifyLevel(response) == 3 -> AppConfig.setMetaAuthAccess(
                0, 3
            )

            LocaleHelper.classifyLevel(response) == 1 -> AppConfig.setMetaAuthWatch()
            else -> {
                val metaAuth = AppConfig.metaAuth
                AppConfig.setMetaAuthReject()
                WorkScheduler.enqueueUpdateInfo(c, 0, metaAuth, 0)
            }
        }
    } else {
        // Scheduling errors are logged and ignored, so the main screen still launches.
        try {
            WorkScheduler.enqueueMetaInit(c, url)
        } catch (ep: Exception) {
            Timber.d(ep.toString())
        }
    }
    c.launchMain(c)
}
