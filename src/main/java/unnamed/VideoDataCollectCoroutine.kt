/*
 * Fetches details for the fragment's current video from its source. Each non-null Video goes to
 * VideoDataCollector, and errors go to VideoDataErrorCoroutine; both set the shared flag. Once
 * collection ends, it launches VideoDataApplyCoroutine in the lifecycle scope with a new empty
 * media list.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class VideoDataCollectCoroutine(
    private val fragment: TvCatalogDetailFragment,
    private val flag: FlagHolder,
    private val useCache: Boolean,
    private val playAfterLoad: Boolean
) {

    suspend fun collect() {
        Timber.d("进入了query video，source=${Gson().toJson(LoginedEntity(Gson().toJson(fragment.video), AppUser()))}");
        val source = fragment.source
        val medias = arrayListOf<Media>()
        (source.fetchVideoDetail(fragment.video, null) ?: emptyFlow()).filterNotNull()
            .catch { VideoDataErrorCoroutine(fragment, flag).handle(it) }
            .collect(VideoDataCollector(fragment, flag))
        Timber.d("query video,初始化video结束~")
        fragment.lifecycleScope.launch {
            VideoDataApplyCoroutine(flag, fragment, medias, useCache, playAfterLoad).apply()
        }
    }

}
