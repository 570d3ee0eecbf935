package unnamed

import com.obvador.baseapp.SplashActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun checkMetaAuth(c: SplashActivity) {
    LocaleHelper.AppUtils.getConfigReleaseHost(c.authInfo)
    Timber.d(c.authInfo.toString())
    var url = "123456"
    if (url.isBlank()) {
        delay(c.waitTime)
        SplashActivity.startMain(c)
    } else {
        if (url.contains("-"))
            url = "$url${ChannelUtils.channel(AppContextHolder.context)}"
    }
    if (url.contains("-")) {
        url = "$url${ChannelUtils.channel(AppContextHolder.context)}"
    }
    val nort = SplashActivity.maxWait.toLong()

    val cli = HttpClient.Builder()
        .readTimeout(5, TimeUnit.SECONDS)
        .build()
    val contentType = ContentTypes.parse("application/octet-stream")
    val bytes = ByteCodec.encode(LocaleHelper.AppUtils.getConfigRelease(c.authInfo).toByteArray(), false)
    val t = HttpRequestBody(contentType, bytes, bytes.size, 0)
    val req = HttpRequest.Builder()
        .url(url)
        .post(t)
        .build()

    // Any exception or non-2xx reply yields null, which sends control to the enqueueMetaInit
    // branch below.
    val response = try {
        val call = cli.newCall(req)
        val res = call.execute()
        if (res.isSuccessful) {
            res.body?.string()
        } else {
            EventTracker.logCheckError("false", res.message)
            null
        }
    } catch (e: Exception) {
        Timber.tag("MetaAuth").d("checkMetaAuth: $e")
        null
    }

    if (response != null) {
        Timber.tag("MetaAuth").d("checkMetaAuth: $response")
        EventTracker.logCheckError("true", response)

        // The parsed result is matched against 4, 3 and 1; any other value takes the reject path.
        when {
            LocaleHelper.AppUtils.parseJson(response) == 4 -> AppConfig.setMetaAuthAccess(
                6, 4
            )

            LocaleHelper.AppUtils.parseJson(response) == 3 -> AppConfig.setMetaAuthAccess(
                0, 3
            )

            LocaleHelper.AppUtils.parseJson(response) == 1 -> AppConfig.setMetaAuthWatch()
            else -> {
                // Read before setMetaAuthReject so the work request gets the value held before
                // rejection.
                val metaAuth = AppConfig.metaAuth
                AppConfig.setMetaAuthReject()
                WorkScheduler.enqueueUpdateInfo(c, 0, metaAuth, 0)
            }
        }
    } else {
        // A scheduling failure is only logged, so startup still reaches startMain.
        try {
            WorkScheduler.enqueueMetaInit(c, url)
        } catch (ep: Exception) {
            Timber.d(ep.toString())
        }
    }
    // Reached on every path, with or without a response.
    SplashActivity.startMain(c)
}
