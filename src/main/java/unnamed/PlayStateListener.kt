/*
 * Drives a DuanjuDetailFragment's playback from the video player's play-state changes. On error it
 * moves playIndex to the next node, detaches the player view, records the play URL on an IO
 * coroutine and re-caches the node. On playing it records the URL, then calls onStarted and
 * onResumed. Pause and buffering map to onPaused, and buffered maps to onResumed. On completion it
 * reloads the current video and pages the view pager forward, or shows a toast on the last item.
 */
package unnamed

import com.metasteam.cn.R
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppUtils.Companion.showToastResource
import unnamed.AppUtils.Companion.showToastResourceShort
import xyz.doikki.videoplayer.player.BaseVideoView

class PlayStateListener(private val mine: DuanjuDetailFragment) : BaseVideoView.SimpleOnStateChangeListener() {

    override fun onPlayerStateChanged(playerState: Int) { }

    override fun onPlayStateChanged(playState: Int) {
        mine.apply {
            Timber.d(mVideoView.currentPosition.toString())
            when(playState) {
                BaseVideoView.STATE_ERROR -> {
                    // A switch happens only while a later node exists: with 3 nodes, playIndex 0
                    // or 1 advances but 2 does not, and a null nodes list never advances.
                    if(mVideo.nodes != null && playIndex < (mVideo.nodes?.size?:0) - 1) {
                        showToastResourceShort(R.string.change_line)
                        ++playIndex
                        (mVideoView.parent as? FrameLayout)?.removeView(mVideoView)
                        lifecycleScope.launch(Dispatchers.IO) {
                            PlayUrlUpdater(this@apply).update()
                        }
                        cacheVideoNode(showLoadingImmediate = false, useGlobalLoading = true)
                    }
                }
                BaseVideoView.STATE_PREPARED -> {
                    mVideoView.setSpeed(AppConfig.playSpeed)
                }
                BaseVideoView.STATE_PLAYING -> {
                    lifecycleScope.launch(Dispatchers.IO) { PlayUrlUpdater(this@apply).update() }
                    onStarted()
                    onResumed()
                }
                BaseVideoView.STATE_PAUSED, BaseVideoView.STATE_BUFFERING -> onPaused()
                BaseVideoView.STATE_BUFFERED -> onResumed()
                BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                    reloadCurrentVideo()
                    if((binding.vp.currentItem + 1) < mAdapter.items.size)
                        binding.vp.setCurrentItem(binding.vp.currentItem + 1, true)
                    else showToastResource(R.string.no_data)
                }
            }
        }
    }
}
