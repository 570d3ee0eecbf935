package unnamed

import com.studio.framework.activity.DownloadPlayActivity

/**
 * The minute tick of DownloadPlayActivity (DelayedAction kind 0): saves the playing video's
 * position while it plays.
 */
fun startPlayback(activity: DownloadPlayActivity) {
    val player = activity.binding.detailPlayer
    if (player.isPlaying) {
        val video = activity.mAdapter.items[activity.mAdapter.selectedPosition]
        activity.savePlayPosition(video, player.currentPosition)
    }
}
