package unnamed

import android.view.View

/** Taps the player's control views hand to their screen. */
fun interface MetaListener {
    /** The "switch video" button of the live controls was tapped. */
    fun onSwitchVideo(view: View)

    /** The cast button (iv_toupin) of the title bar (MetaTitleView) was tapped; a screen that casts says how. */
    fun onCast(view: View) {}
}
