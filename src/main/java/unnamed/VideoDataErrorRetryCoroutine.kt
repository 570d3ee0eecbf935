/*
 * Puts the detail screen into its failure state. It shows the error tip, refreshes the player
 * state asynchronously, attaches a retry action with the same playAfterLoad choice to the
 * snackbar, and shows the snackbar.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import kotlinx.coroutines.launch

class VideoDataErrorRetryCoroutine(
    private val fragment: TvCatalogDetailFragment,
    private val playAfterLoad: Boolean
) {

    suspend fun run() {
        fragment.binding.playTips.text = fragment.getString(R.string.video_detail_error_tips)
        fragment.lifecycleScope.launch {
            fragment.refreshPlayerState()
        }
        fragment.snackbar?.let {
            it.setAction(it.context.getText(R.string.retry), RetryClickListener(fragment, playAfterLoad))
        }
        fragment.snackbar?.show()
    }

}
