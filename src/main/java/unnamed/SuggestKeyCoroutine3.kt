/*
 * Gathers suggestions for a keyword from every configured search source at once and hands each one
 * to SearchSuggestionUpdater on the activity's lifecycle scope. The source ids come from
 * AppConfig, and all updates share one IndexHolder counter.
 */
package unnamed

import com.studio.framework.activity.SearchActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.launch

class SuggestKeyCoroutine3(
    private val activity: SearchActivity,
    private val keyword: String
) {
    suspend fun getSuggestKeys() {
        val counter = IndexHolder()
        val typeList = ArrayList<Long>()
        typeList.addAll(AppConfig.getSearchMovieTypeList())
        // When type 12 is present, the aggregated source is added once; the contains check
        // prevents a duplicate id.
        if (typeList.contains(12L)) {
            val aggregatedSource = AppConfig.dandanzSearchAndTopSourceId
            if (!typeList.contains(aggregatedSource)) {
                typeList.add(aggregatedSource)
            }
        }
        // flatMapMerge collects the per-source flows concurrently, so suggestions arrive
        // interleaved in the order sources produce them.
        typeList.asFlow().flatMapMerge { sourceId ->
            // a failing source, or one whose provider cannot be built (an unset id 0), does not
            // stop the other sources
            (runCatching { AppConfig.getSource(sourceId) }.getOrNull()?.getSuggestions(keyword, null) ?: emptyFlow()).catch { }
        }.catch { }.collect { suggestion ->
            activity.lifecycleScope.launch {
                // Launched rather than awaited, so collection continues and updates may finish
                // after getSuggestKeys returns.
                SearchSuggestionUpdater(activity, keyword, counter, suggestion, null).invokeSuspend(Unit)
            }
        }
    }
}
