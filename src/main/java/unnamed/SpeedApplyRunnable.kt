package unnamed

import android.view.View

/**
 * Applies a speed already stored on the page, on the UI thread. kind 5: a TvCatalogDetailFragment,
 * whose player takes its speed and whose speed label shows it (e.g. "1.5X").
 */
class SpeedApplyRunnable(
    private val view: View,
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val fragment = target as TvCatalogDetailFragment
                fragment.binding.detailPlayer.setSpeed(fragment.speed)
                fragment.binding.speedTv.text = "${fragment.speed}X"
            }
        }
    }
}
