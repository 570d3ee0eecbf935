package unnamed

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.interfaces.OnConfirmListener
import kotlinx.coroutines.launch

/**
 * OK of the change-player-core popup of the detail player (changePlayCoreCoroutine): the progress
 * is saved and the core swapped (checkPlayingCoroutine).
 */
class PlayCoreConfirmListener(private val fragment: MovieDetailFragment3) : OnConfirmListener {
    override fun onAction() {
        fragment.lifecycleScope.launch { fragment.checkPlayingCoroutine() }
    }
}
