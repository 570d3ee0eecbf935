package unnamed

import android.view.View

/** Controller listener of the TV detail player: "switch video" opens the channel list. */
class ControllerCallback(private val fragment: TvCatalogDetailFragment) : MetaListener {
    override fun onSwitchVideo(view: View) {
        fragment.showTitleIndexPopup()
    }
}
