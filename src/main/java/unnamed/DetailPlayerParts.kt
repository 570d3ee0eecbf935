package unnamed

import android.view.View
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentMovieDetailBinding
import com.studio.framework.player.dk.MetaStandardVideoController
import timber.log.Timber
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

/*
 * The members of the player-detail page (MovieDetailFragment3) that PlayerStateListener, its
 * player-state listener, calls besides the page's own state fields.
 */

/**
 * The parts of the detail player's controller (MetaStandardVideoController with its VOD views) that
 * PlayerStateListener hides while the player buffers: the lock button, the bottom bar and the title bar.
 */
class DetailPlayerParts(root: View) {
    val fullscreenLock: View = root.findViewById(R.id.lock)
    val bottomContainer: View = root.findViewById(R.id.bottom_container)
    val topContainer: View = root.findViewById(R.id.title_container)
}

/** Read as binding.include: the controller parts inside detailPlayer. */
val FragmentMovieDetailBinding.include: DetailPlayerParts
    get() = DetailPlayerParts(detailPlayer)

/** The player's controller, the app's VOD controller (duration, web-play view). */
val MovieDetailFragment3.mPlayController: MetaStandardVideoController
    get() = binding.detailPlayer.videoController as MetaStandardVideoController

/** The episode played to its end (state 5): the next one plays. */
fun MovieDetailFragment3.Companion.onPlaybackCompleted(fragment: MovieDetailFragment3) = fragment.playNextEpisode()

/** Once the page's video plays (state 3): the share-for-coins tip, once per page. */
fun MovieDetailFragment3.Companion.showShareTip(fragment: MovieDetailFragment3) {
    if (fragment.shareTipShown) return
    fragment.shareTipShown = true
    Toast.showToastShort(fragment.requireContext().getString(R.string.share_get_coin_info))
}

/** The episode selected in the series list, null before one is listed. */
fun MovieDetailFragment3.getCurSeriesEpisode(): Media? = mSeriesAdapter.data.getOrNull(mSeriesAdapter.selectedIndex)

/** The tip over the player once it plays: which core plays it. */
fun MovieDetailFragment3.getPlayTip(): String = String.format(requireContext().getString(R.string.start_play_url),
    if (binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory) "EXO" else "IJK")

/** Saves the played video, episode and url as watched history (played longer than 2 minutes). */
suspend fun MovieDetailFragment3.startPlay(video: Video, url: String, episode: Int) {
    saveVideoPlay(video, episode, url)
}

/** Counts one more played title. */
suspend fun MovieDetailFragment3.updatePlayCount() {
    KeyValueStore.addHistoryIntValue()
}

/**
 * Logs how playing ended: a failure (state -1, with its url) is reported as the video's source error,
 * and the next source of the episode is tried (playNextSourceAdapterUrl).
 */
suspend fun MovieDetailFragment3.endPlayLog(video: Video, media: Media?, success: Boolean, url: String? = null) {
    Timber.d("endPlayLog ${video.id} episode ${media?.episode} success=$success url=$url")
    if (!success) {
        EventTracker.logVideoDetailSourceError(video)
        playNextSourceAdapterUrl(url ?: "")
    }
}
