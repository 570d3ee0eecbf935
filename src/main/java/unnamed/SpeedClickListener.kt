package unnamed

import android.view.View

/** The speed button of the TV detail player: opens the speed list under the tapped view. */
class SpeedClickListener(private val fragment: TvCatalogDetailFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showSpeedPopup(v)
    }
}
