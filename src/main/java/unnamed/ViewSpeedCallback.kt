/*
 * Sets the fragment's speed from speedText, throwing if it is null or not numeric, then runs
 * DispatchRunnable3 with the view and 2 on the UI thread.
 */
package unnamed

import android.view.View

private class ViewSpeedCallback(
    private val fragment: MovieDetailFragment,
    private val speedText: String?, private val view: View
) : DelayedAction {
    override fun execute() {
        fragment.speed = speedText!!.toFloat()
        fragment.requireActivity().runOnUiThread(DispatchRunnable3(view, fragment, 2))
    }
}
