/*
 * Shows a loading state, then fetches all movie tags off the main thread. It posts the list to the
 * UI thread and starts loadTags in the activity's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.MovieTagActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun showMyTag(a: MovieTagActivity) {
    BaseActivity2.showLoading(a)
    withContext(Dispatchers.IO) {
        val tags = MovieTagRepository.getAllMovieTag()
        a.runOnUiThread(MovieTagListUpdater(tags, a))
        a.lifecycleScope.launch {
            loadTags(a)
        }
    }
}
