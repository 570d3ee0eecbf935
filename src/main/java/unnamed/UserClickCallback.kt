/*
 * On success, shows the follow result for the stored video from an IO-dispatcher coroutine in the
 * fragment's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserClickCallback(
    private val video: Video,
    private val fragment: JieShuoListFragment,
) : UserCallback {

    override fun onSuccess() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.showFollowResult(VideoFollowCallback(video, fragment))
        }
    }
}
