package unnamed

/**
 * Applies a speed already stored on the page, on the UI thread. kind 6: a MovieDetailFragment3,
 * whose player takes its speed and whose speed label shows it.
 */
class SpeedUpdateRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val fragment = target as MovieDetailFragment3
                fragment.binding.detailPlayer.setSpeed(fragment.speed)
                fragment.updateSpeedText(fragment.speed.toString())
            }
        }
    }
}
