/*
 * Turns play-state changes of the fragment's video view into actions on that fragment: ending the
 * play log on error or after buffering, delegating completion, hiding controls and restarting play
 * logic while buffering, and seeking once to a saved position. In the playing state it also
 * records progress, reapplies speed and hides the loading dialog. It reads and writes the
 * fragment's fields, such as pendingUrl and isInitialized, directly. Work is launched in the
 * fragment's lifecycleScope, so it is cancelled when that lifecycle ends.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView

class PlayerStateListener(private val fragment: MovieDetailFragment3) : BaseVideoView.SimpleOnStateChangeListener() {
/**
 * Player-state changes are ignored; only the play states below act.
 */
override fun onPlayerStateChanged(playerState: Int) {
}

override fun onPlayStateChanged(playerState: Int) {
Timber.d(">>" + fragment.binding.detailPlayer.currentPosition + " PlayerStateListener 1="+ playerState)
when (playerState) {
BaseVideoView.STATE_ERROR -> {
// The URL is read before launching, so the log gets the address that failed.
val url = fragment.binding.detailPlayer.currentUrl
fragment.pendingUrl = null
val pos = fragment.binding.detailPlayer.currentPosition
Timber.d("PlayerStateListener currentPosition="+ pos)
fragment.lifecycleScope.launch {
fragment.endPlayLog(
fragment.mVideo, null,
false, url
)
}
}
BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
MovieDetailFragment3.onPlaybackCompleted(fragment)
}
BaseVideoView.STATE_BUFFERING -> {
// lifecycleScope runs on the main dispatcher, so the views can be changed here.
fragment.lifecycleScope.launch {
fragment.binding.include.fullscreenLock.visibility = View.GONE
fragment.binding.include.bottomContainer.visibility = View.GONE
fragment.binding.include.topContainer.visibility = View.GONE

fragment.binding.detailPlayer.startPlayLogic()
}
}

BaseVideoView.STATE_PREPARED -> {
// The saved position is restored once, in state 2 for IjkPlayerFactory and in state 3 for
// ExoMediaPlayerFactory; clearing isInitialized stops any later seek.
if (fragment.isInitialized && fragment.playPosition > 0) {
if (fragment.binding.detailPlayer.currentPlayerFactory is IjkPlayerFactory) {
fragment.binding.detailPlayer.seekTo(fragment.playPosition)
Timber.d(">>listener seek to " + fragment.playPosition)
fragment.isInitialized = false
}
}
}

BaseVideoView.STATE_PLAYING -> {
if (fragment.isInitialized && fragment.playPosition > 0) {
if (fragment.binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory) {
fragment.binding.detailPlayer.seekTo(fragment.playPosition)
Timber.d(">>listener seek to " + fragment.playPosition)
fragment.isInitialized = false
}
}
val playUrl = fragment.binding.detailPlayer.currentUrl

// Duration is in milliseconds.
val time = fragment.mPlayController.duration
val duration = time / (60 * 1000L)

if (!playUrl.isNullOrBlank()) {
//获取选中的episode
try {
var seriesPosition = fragment.mPlayerSourceAdapter.selectedPosition
// Positions past the end of the source list skip the save.
if (seriesPosition < fragment.mPlayerSourceAdapter.data.size) {
val playVideo = fragment.mVideo.copy()
val selectedEpisode = fragment.mPlayerSourceAdapter.data[seriesPosition] as Media
var episodePosition = seriesPosition
// In reversed order the episode number counts from the end of the series list
if (fragment.isReversedOrder) {
// With 10 series entries, selection 0 becomes episode 9.
episodePosition =
fragment.mSeriesAdapter.data.size - 1 - seriesPosition
}
val playData = selectedEpisode.copy()
playData.apply {
this.episode = episodePosition
}

MovieDetailFragment3.showShareTip(fragment)
// Progress is saved only outside loading and source switching, and only for media longer than
// 120000 ms (two minutes); a 90-second clip is never saved.
if ((!fragment.isLoading) && (!fragment.isSwitchingSource) && time > 120000L) {
Timber.d(">>playing save:$playUrl\n$playVideo\n$playData")
// Saving runs on Dispatchers.IO, off the main thread.
fragment.lifecycleScope.launch(Dispatchers.IO) {
fragment.startPlay(
playVideo,
playUrl,
episodePosition
)
}
}
}
} catch (e: Exception) {
// Any failure while reading the selection is only logged; playback continues.
Timber.d(">>exception " + e.message)
}
}

// The fragment's speed is applied again each time playing starts.
fragment.binding.detailPlayer.setSpeed(fragment.speed)
fragment.binding.playTips.text = fragment.getPlayTip()

fragment.hideLoadingDialog()

fragment.lifecycleScope.launch {
fragment.updatePlayCount()
}
fragment.mPlayController.webPlayView?.visibility = View.GONE
}

BaseVideoView.STATE_BUFFERED -> {
fragment.lifecycleScope.launch {
// Here the log gets the current episode and true, while the error path passes null and false.
fragment.endPlayLog(fragment.mVideo, fragment.getCurSeriesEpisode(), true)
}
}

}
}
}
