/*
 * Parses the chosen speed text into the fragment's speed, then applies it on the UI thread through
 * SpeedApplyRunnable.
 */
package unnamed

import android.view.View

class SpeedSetCallback(
    private val fragment: TvCatalogDetailFragment, private val speedText: String?, private val view: View
) : VipAction {
    override fun onAction() {
        val speed = speedText!!.toFloat()
        fragment.speed = speed
        fragment.requireActivity().runOnUiThread(SpeedApplyRunnable(view, fragment, 5))
    }
}
