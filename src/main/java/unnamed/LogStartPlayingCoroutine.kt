/*
 * Records that playback started for the current episode of a TvCatalogDetailFragment: it applies
 * the speed on the main thread, notes the URL and start time, stores the play URL without its
 * query and the player core per source, then reports the play on an IO coroutine.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

private suspend fun TvCatalogDetailFragment.logStartPlaying() {
    // When isSwitching, the index counts from the end: with 10 titles and currentIndex 2, episode
    // is 7.
    val episode = if (isSwitching) mTvTitleAdapter.data.size - 1 - mTvTitleAdapter.currentIndex else mTvTitleAdapter.currentIndex
    val url = binding.detailPlayer.currentUrl
    withContext(Dispatchers.Main) {
        binding.detailPlayer.setSpeed(speed)
        binding.playTips.text = speedTip()
    }
    binding.detailPlayer.speed
    pendingUrl = url
    successUrls.add(url!!)
    // Clearing first leaves headerMap holding only this URL's start time.
    headerMap.clear()
    val startTime = System.currentTimeMillis()
    headerMap.put(url, startTime)
    // The stored play url drops the query part
    MovieTagRepository.updateVideoPlayUrl(mVideo, episode, pendingUrl!!.split("?")[0])
    hasPlayed = true
    // The player core is stored per source: 1 for ExoMediaPlayerFactory, 0 otherwise.
    if (binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory) {
        MovieTagRepository.updatePlayerCoreBySource(mVideo.source, 1)
    } else {
        MovieTagRepository.updatePlayerCoreBySource(mVideo.source, 0)
    }
    mVideo
    val indexName = mPlayController.titleName
    currentMedia?.let { media ->
        media.setEpisode(episode)
        lifecycleScope.launch(Dispatchers.IO) {
            source.reportPlay(
                mVideo,
                media,
                ProviderOptions(null, 0, 1)
            )
        }
    }
}
