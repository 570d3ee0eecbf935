package unnamed

import android.view.View

/**
 * Controller listener of the TV detail player: "switch video" opens the channel list; the title
 * bar's cast button casts the channel's medias (BasePlayerFragment.castMedias; the video's own list,
 * as mediaList may hold only placeholders of them).
 */
class ControllerCallback(private val fragment: TvCatalogDetailFragment) : MetaListener {
    override fun onSwitchVideo(view: View) {
        fragment.showTitleIndexPopup()
    }

    override fun onCast(view: View) {
        fragment.castMedias(fragment.video, fragment.video.medias ?: emptyList<Media>())
    }
}
