/*
 * Debounced retry action that reloads the video details with useCache set to true and keeps the
 * original playAfterLoad choice.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.widget.DebounceClickListener
import kotlinx.coroutines.launch

class RetryClickListener(
    private val fragment: TvCatalogDetailFragment,
    private val playAfterLoad: Boolean
) : DebounceClickListener {

    override fun onNoDoubleClick(v: View?) {
        // The launch returns at once, so the snackbar is dismissed before the reload finishes.
        fragment.lifecycleScope.launch {
            VideoDataLoader(fragment, true, playAfterLoad).load()
        }
        // 隐藏Snackbar
        fragment.snackbar?.dismiss()
    }

}
