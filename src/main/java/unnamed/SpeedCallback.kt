package unnamed

private class SpeedCallback(
    private val fragment: MovieDetailFragment,
    private val speedText: String?
) : DelayedAction {
    override fun execute() {
        // Throws if speedText is null or not a valid number.
        fragment.speed = speedText!!.toFloat()
        // The speed update is posted to the UI thread.
        fragment.requireActivity().runOnUiThread(SpeedUpdateRunnable(fragment, 6))
    }
}
