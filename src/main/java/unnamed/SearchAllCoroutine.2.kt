/*
 * Searches the configured sources for the keyword and loads detail for exact title matches other
 * than the current video. Source ids come from the movie type list, then the feature and catalog
 * list. flatMapConcat searches them one after another, caching each search for the configured
 * minutes. Each search's errors are dropped so the remaining sources still run. A hit starts
 * searchHitCoroutine and feeds its detail flow to a SearchHitCollector, and both share an
 * IndexHolder that starts at -1. The loading dialog is hidden on completion.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

private class SearchAllCoroutine(
    private val keyword: String,
    private val fragment: MovieDetailFragment,
    private val searchTitle: String
) {
    suspend fun run() {
        val movieTypeList = mutableListOf<Long>()
        val minute = AppConfig.getNodeSearchCacheMin()
        Timber.d("nodeSearchCacheMin $minute")
        movieTypeList.addAll(AppConfig.getMovieTypeList())
        movieTypeList.addAll(AppConfig.getOnlyFeatureAndCatalogList().map { it.source })
        movieTypeList.asFlow().flatMapConcat {
            Timber.d("search ${AppConfig.getSourceText(it)}")
            AppConfig.getSource(it).search(1, keyword, Option.ofCacheTime(minute))
                .catch { e ->
                    Timber.d("search error $e")
                }
        }.onCompletion {
            Timber.d("onCompletion")
            fragment.lifecycleScope.launch { fragment.hideLoadingDialog() }
        }
            .conflate()
            .collect { video ->
                val locate = "${video.source}${video.id}"
                val title = video.title.normalizeTitle()
                val filterKeyword = title == keyword
                // A hit needs the normalized title to equal the keyword exactly, and source plus
                // id to differ from searchTitle; source 3 with id 42 gives "342".
                if (locate != searchTitle && filterKeyword) {
                    Timber.d("onEach视频来自后台搜索 ${video.title}")
                    val matchIndex = IndexHolder()
                    matchIndex.value = -1
                    fragment.lifecycleScope.launch {
                        video.searchHitCoroutine(fragment, matchIndex)
                    }
                    fragment.requestVideoDetail(video,null)
                        .catch { Timber.d(it) }
                        .conflate()
                        .collect(SearchHitCollector(fragment, matchIndex, video))

                } else {
                    Timber.d("忽略: 文章搜索到外部影片 ${video.title} == $keyword || $locate == $searchTitle")
                }
            }
    }
}
