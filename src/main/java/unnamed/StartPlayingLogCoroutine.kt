/*
 * Logs the player setup when playback starts and marks the URL as pending and successful with a
 * fresh start time. It stores the URL without its query and the player core for the source. When
 * needsRetry is set, VIP has lapsed and the VIP feature applies, it schedules a VIP check after
 * 30, unless the video was coin-unlocked or is a small-video source. Last, it starts polling for
 * real media.
 */
package unnamed

import timber.log.Timber
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

fun MovieDetailFragment.logStartPlaying(url: String, video: Video, playIndex: Int) {
    Timber.d(
        """
        play url:${url}
        play core: ${binding.detailPlayer.currentPlayerFactory.javaClass.simpleName}
        play speed: ${binding.detailPlayer.speed}
    """.trimIndent()
    )
    pendingUrl = url
    successUrls.add(url)
    // Clearing first leaves only this URL's start time in the map.
    progressByUrl.clear()
    progressByUrl[url] = System.currentTimeMillis()
    // Only the part before the first '?' is stored, e.g. a?b=1 gives a.
    LocalDataRepository.updateVideoPlayUrl(video, playIndex, pendingUrl!!.split("?")[0])
    playSuccess = true
    // The core code is 1 for the Exo factory and 0 for any other.
    LocalDataRepository.updatePlayerCoreBySource(
        video.source, (if (binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory) 1 else 0)
    )

    val indexName = mPlayController.titleName
    if (needsRetry) {
        // vipTime is multiplied by 1000 to compare with the millisecond clock, and forever-VIP
        // uses a fixed constant instead.
        if (System.currentTimeMillis() > 1000L * (if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime)
            && (AppContextHolder.appBaseConfig.isVipFunction && !AppConfig.getIsSpVer())
        ) {
            // groupIndex is null when no nodes are listed, otherwise the selected position as
            // text.
            val groupIndex = if (mVNodeAdapter.data.isEmpty()) null else mVNodeAdapter.selectedPosition.toString()
            val tbVideo = LocalDataRepository.getTbVideo(video, playIndex, groupIndex)
            // 已用金币解锁的视频不再检查
            if (tbVideo == null || tbVideo.vid.isBlank() || tbVideo.isUseCoin != 1) {
                try {
                    if (!AppConfig.isSmallVideoSource(video.source)) {
                        scheduleAction(VipCheckedAction(this, video, playIndex, groupIndex), 30)
                    }
                } catch (e: Exception) {
                    Timber.d(e.message.orEmpty())
                }
            }
        }
    }
    try {
        // Media with id -1 is not polled.
        if (currentMedia != null && currentMedia?.id != "-1") {
            startPolling()
        }
    } catch (e: Exception) {
        Timber.d(e.message.orEmpty())
    }
}
