/*
 * Handles a tap on a banner item. The item is cast to BannerEntity and routed by its type: 0 opens
 * the movie detail screen from JSON in data, 1 opens the category screen, and 2 opens data as a
 * target. Any other type skips navigation. In every case a string map of channel, device ID,
 * title, type and day is then sent as a "BAN_CLICK" event to the registered listeners.
 */
package unnamed

import com.google.gson.Gson
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.activity.MovieDetailActivity
import com.youth.banner.listener.OnBannerListener
import timber.log.Timber

class BannerClickListener<T>(
    val host: ActivityHost,
) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // The cast throws if data is null or is not a BannerEntity.
        val bannerEntity = data as BannerEntity
        when (bannerEntity.type) {
            0 -> {
                Timber.d("banner : ${bannerEntity.data}")
                // For type 0, data must hold Video JSON, and the video's cover is replaced by a
                // one-item list holding the banner's cover.
                val video = Gson().fromJson(bannerEntity.data, Video::class.java)
                MovieDetailActivity.IntentLauncher.startWithDefaults(
                    host.getHostContext(),
                    video.copy(cover = arrayOf(bannerEntity.cover).toMutableList()),
                    6,
                    12
                )
            }
            1 -> {
                CommonFragmentActivity.IntentLauncher.startCategory(host.getHostContext())
            }
            2 -> {
                try {
                    // Errors from opening the target are only logged, so the click event below is
                    // still reported.
                    AppUtils.openTarget(host.getHostContext(), bannerEntity.data)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        // When the process name is null or blank, the channel value falls back to "F".
        with(hashMapOf<String, String>()) {
            // 渠道
            put(
                "channel",
                AppInfoUtils.getProcessName(AppContextHolder.context)
                    .let { if (it.isNullOrBlank()) "F" else AppInfoUtils.getProcessName(AppContextHolder.context) }
            )
            // 设备ID
            put("Device_ID", DeviceIdUtils.getUniqueDeviceId())
            put("NAME", bannerEntity.title)
            put("TYPE", bannerEntity.type.toString())
            put("DAY", AppUtils.getDay())
            // 通知外部回调
            ListenerRegistry.listeners?.let {
                try {
                    if ("BAN_CLICK".equals("LANGUAGE", false)) {
                        it[it.size - 1].onEvent(
                            "BAN_CLICK",
                            this@with
                        )
                    } else {
                        // Every listener receives the same map instance.
                        it.forEach { listener ->
                            listener.onEvent(
                                "BAN_CLICK",
                                this@with
                            )
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }
}
