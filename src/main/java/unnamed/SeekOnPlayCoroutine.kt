/*
 * Loads the episode at progress; while the player is playing, it first saves the current position
 * to playPosition and runs the load on the main dispatcher, otherwise on the caller's context.
 */
package unnamed

import com.studio.framework.databinding.FragmentMoviePlayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun  seekOnPlay(owner:MoviePlayFragment,  progress:Int) {
    val binding: FragmentMoviePlayBinding = owner.binding
    if (binding.detailPlayer.isPlaying) {
        owner.playPosition = binding.detailPlayer.getCurrentPosition()
        withContext(Dispatchers.Main) {
            owner.loadEpisodeAt(progress, true)
        }
    } else {
        owner.loadEpisodeAt(progress, true)
    }
}
