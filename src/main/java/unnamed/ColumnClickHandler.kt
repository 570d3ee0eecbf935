package unnamed

import com.studio.framework.activity.MovieDetailActivity

/** Taps on the videos of the recommend page's columns: a video opens its detail page. */
class ColumnClickHandler(private val fragment: androidx.fragment.app.Fragment) {

    fun onVideoClick(video: Video) {
        MovieDetailActivity.IntentLauncher.startWithDefaults(fragment.requireContext(), video, null, 12)
    }
}
