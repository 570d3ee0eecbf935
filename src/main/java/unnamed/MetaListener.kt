package unnamed

import android.view.View

/** Taps the player's control views hand to their screen. */
fun interface MetaListener {
    /** The "switch video" button of the live controls was tapped. */
    fun onSwitchVideo(view: View)
}
