/*
 * Looks up the saved play position for the current video, series index and selected node. Then, on
 * the main thread, it sets the title, trims a trailing '#' from the URL, and either starts the
 * player with optional headers or refreshes the player URLs when the URL is invalid. The position
 * lookup runs on the caller's context before the main-thread block. A failed lookup is only logged
 * and does not stop the player setup. pendingUrl is cleared at the end on both branches.
 */
package unnamed

import com.metasteam.cn.R
import com.studio.framework.fragment.MovieDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

private suspend fun MovieDetailFragment.playByUrlCoroutine2(
    url: String,
    doctName: String?,
    autoPlay: Boolean,
    headers: HashMap<String, String>?
) {
    try {
        // With no nodes in the adapter, the node value passed to the position lookup is null
        // instead of the selected node's string form.
        val vNodeValue = if (mVNodeAdapter.items.isEmpty()) {
            null
        } else {
            mVNodeAdapter.selectedNode.toString()
        }
        playPosition = MovieTagRepository.getVideoPlayPositionById(
            mVideo.source,
            mVideo.id,
            mSeriesAdapter.selectedIndex,
            vNodeValue
        )

        isInitialized = true
        Timber.d("Loading PlayPosition: $playPosition")

    } catch (e: Exception) {
        Timber.e(e)
    }

    // Title, player and tips are updated on the main thread
    withContext(Dispatchers.Main) {

        if (doctName != null) {
            mPlayController.titleName = doctName
            mPlayController.titleView?.setTitle(doctName)
        }
        Timber.d("url=$playPosition")


        // URL 유효성 검사 및 플레이어 실행
        val trimmedUrl = if (url.endsWith("#") && url.length > 2) {
            url.substring(0, url.length - 1)
        } else {
            url
        }

        if (AppUtils.isValidUrl(trimmedUrl)) {
            stopPlayback()

            Timber.d("headers=$headers")

            val playerName =
                if (binding.detailPlayer.getCurrentPlayerFactory() is ExoMediaPlayerFactory) "EXO" else "IJK"


            stopPlayback()

            if (headers.isNullOrEmpty()) {
                binding.detailPlayer.setUrl(trimmedUrl)
            } else {
                val safeHeaders: MutableMap<String, String?> = HashMap()
                safeHeaders.putAll(headers)
                binding.detailPlayer.setUrl(trimmedUrl, safeHeaders)
            }

            val playPosition = binding.detailPlayer.getCurrentPosition()
            binding.playTips.text = String.format(
                AppContextHolder.context.getString(R.string.start_play_url), playerName
            )

            if (autoPlay) {
                binding.detailPlayer.start()
            }
        } else {
            refreshPlayerUrls()
        }
        pendingUrl = null
    } // --- 코루틴 끝 (여기서 UI 블록이 종료) ---
}
