/*
 * Parses speedText into the fragment's speed, throwing if it is null, then posts
 * SpeedUpdateRunnable with 6 to the UI thread.
 */
package unnamed

private class SpeedCallback(
    private val fragment: MovieDetailFragment3,
    private val speedText: String?
) : ActionCallback {
    override fun onAction() {
        fragment.speed = speedText!!.toFloat()
        fragment.requireActivity().runOnUiThread(SpeedUpdateRunnable(fragment, 6))
    }
}
