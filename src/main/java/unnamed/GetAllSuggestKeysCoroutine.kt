/*
 * Loads search suggestions for a query from each source and adds them as tags in the suggest
 * activity. run first fills the activity's source list from the movie type list if that list is
 * empty. It then chains the sources one after another into a single suggestion flow. Each source's
 * errors are caught and logged, so one failing source does not stop the others. Fetching runs on
 * IO, and each tag update is launched in the activity's lifecycle scope.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.SearchSuggestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class GetAllSuggestKeysCoroutine(
    private val activity: SearchSuggestActivity,
    private val query: String?,
    continuation: Any?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    private class SuggestErrorLogger {
        fun log(error: Throwable) {
            Log.e("SuggestErrorLogger", "Suggestion source failed to load", error)
        }
    }

    private class SuggestTagUpdater(
        private val item: Suggestion,
        private val activity: SearchSuggestActivity
    ) {
        fun update() {
            // A suggestion with a positive vip value is not added as a tag while AppConfig.showVip
            // is false. Every other suggestion's name becomes a tag.
            if (item.vip > 0 && !AppConfig.showVip) {
                item.toString()
            } else {
                activity.viewBinding.tagHotKey.addTag(item.name)
            }
        }
    }

    private class SuggestSourceCollector(
        private val query: String?
    ) {
        fun collect(sourceId: Long): Flow<Suggestion> {
            val s = AppConfig.getSource(sourceId)
            // catch ends only this source's flow, so flatMapConcat moves on to the next source.
            return s.getSuggestions(query, null).catch { SuggestErrorLogger().log(it) }
        }
    }

    private class SuggestKeyCollector(
        private val activity: SearchSuggestActivity
    ) {
        fun collect(item: Suggestion) {
            item.toString()
            activity.lifecycleScope.launch {
                SuggestTagUpdater(item, activity).update()
            }
        }
    }


    suspend fun run() {
        val sources = activity.searchKeys
        if (sources.isEmpty()) {
            // The defaults are added to the activity's own list, so later runs see them as already
            // present.
            sources.addAll(AppConfig.getMovieTypeList())
        }
        // flatMapConcat finishes one source before it starts the next, which keeps the tags in
        // source order.
        val flow = sources.asFlow().flatMapConcat {
            SuggestSourceCollector(query).collect(it)
        }
        val keyCollector = SuggestKeyCollector(activity)
        // flowOn moves fetching and onEach onto IO. launchIn returns at once, so run ends before
        // any suggestion arrives, and collection stops when the activity's lifecycle scope is
        // cancelled.
        flow.onEach { keyCollector.collect(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(activity.lifecycleScope)
    }
}
