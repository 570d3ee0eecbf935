package unnamed

import com.studio.framework.activity.MovieDetailActivity

/** A tap on a video of SmallVideoListFragment's grid opens its detail screen. */
class SmallVideoItemCallback(private val fragment: SmallVideoListFragment) : EventListener3 {
    override fun onEvent(video: Video) {
        MovieDetailActivity.IntentLauncher.startWithDefaults(fragment.requireContext(), video, null, 28)
    }
}
