/*
 * Starts detail loading for a DoubanDetailFragment: it fills sourceItems from AppConfig, then on
 * the main thread shows loading, launches the detail loader and cleanData on IO, and loads the
 * detail by the movie's title.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DoubanDetailFragment.initDataCoroutine() {
    // The list is filled only when it is empty, so repeated calls add no duplicates.
    if (sourceItems.isEmpty()) {
        sourceItems.addAll(AppConfig.getSearchMovieTypeList())
    }
    withContext(Dispatchers.Main) {
        val movieTag = movie
        // Nothing is shown or loaded when movie is null.
        if (movieTag != null) {
            if (movieTag.title.isBlank()) {
                loading = true
            }
            val requestUrl = movieTag.url
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                DoubanDetailLoader(this@initDataCoroutine, requestUrl).load()
            }
            lifecycleScope.launch(Dispatchers.IO) {
                cleanData()
            }
            MovieDetailFragment2.loadDetail(this@initDataCoroutine, movieTag.title)
        }
    }
}
