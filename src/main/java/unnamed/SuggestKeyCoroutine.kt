/*
 * Gathers suggestions for a keyword by querying each site key in the activity's list one after
 * another, and pushes accepted names into the search bar. The shared counter and the suggestions
 * list persist across results, so each update shows everything accepted so far.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.SearchSuggestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import timber.log.Timber

class SuggestKeyCoroutine(
    private val activity: SearchSuggestActivity,
    private val keyword: String,
    private val hitCounter: IndexHolder,
    private val suggestions: MutableList<String>
) {
    fun run() {
        // With no keys yet, it falls back to the configured type list so there is something to
        // query.
        if (activity.searchKeys.isEmpty()) {
            activity.searchKeys.addAll(AppConfig.getMovieTypeList())
        }
        activity.searchKeys
            .asFlow()
            .flatMapConcat { site ->
                AppConfig.getSource(site).getSuggestions(keyword, null).catch {
                    Timber.e(it.toString())
                }
            }
            .onEach { video ->
                activity.lifecycleScope.launch {
                    // handle only the first 10 results
                    if (hitCounter.value >= 10) return@launch
                    Timber.i(video.toString())
                    // VIP results are dropped unless the config allows them, yet still count
                    // toward the limit of 10.
                    if (video.vip > 0 && !AppConfig.showVip) {
                        Timber.e("VIP video $video")
                    } else {
                        suggestions.add(video.name)
                    }
                    activity.viewBinding.searchBar.setSuggestions(suggestions)
                    hitCounter.value++
                }
            }
            .onCompletion {
                Timber.i("onCompletion")
            }
            .flowOn(Dispatchers.IO)
            .launchIn(activity.lifecycleScope)
    }
}
