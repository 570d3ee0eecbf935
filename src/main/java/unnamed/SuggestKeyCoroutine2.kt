/*
 * Requests suggestion words for the input from the activity's current searchId source only. Each
 * result is shown on the main thread through showSuggestResult, and all results share one
 * SuggestHolder.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.ThirdSourceSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

//我的想法是 只请求第一个源 获取 suggest words
suspend fun ThirdSourceSearchActivity.getSuggestKeyByInput(input: String) {
    val suggestHolder = SuggestHolder()
    arrayListOf(searchId).asFlow()
        .flatMapLatest { suggestSiteId ->
            AppConfig.getSource(suggestSiteId).getSuggestions(input, null).catch {
                Timber.e(it)
            }
        }
        .catch {
            Timber.e("search")
        }
        .onCompletion {
            Timber.e(it)
        }
        .collect {
            // The display runs in the activity's lifecycleScope, so it is cancelled together with
            // the activity.
            lifecycleScope.launch(Dispatchers.Main) {
                showSuggestResult(this@getSuggestKeyByInput, input, suggestHolder, it)
            }
        }
}
