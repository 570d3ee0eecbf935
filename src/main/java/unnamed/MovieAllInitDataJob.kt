/*
 * Loads the movie theme tabs for the fragment's source. It shows loading, clears themesByKey and
 * adds a recommend entry unless AppConfig has a feature title for the source. Tags from the source
 * are filtered on IO and stored by title. On completion the loading dialog is hidden and
 * updateThemeUi runs. MovieAllInitDataJob starts this from the fragment, ignores both arguments
 * and returns Unit.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.metasteam.cn.R
import unnamed.AppConfig
import unnamed.MovieTag
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

private fun MovieAllFragment.initThemeData() {
    lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            showLoading()
        }
        themesByKey.clear()
        val channel = AppConfig.getFeatureTitleBySource(sourceType)
        // A non-blank feature title means no recommend entry, and only a tag whose title equals it
        // exactly is kept.
        useThemeTabs = channel.isNullOrBlank() == false
        if (!useThemeTabs) {
            Timber.d("Add recommend theme")
            val recommend = MovieTag(
                source = 0L,
                title = getString(R.string.recommend)
            )
            // Titles are the keys, so a later tag with the same title replaces the earlier entry.
            themesByKey[recommend.title] = recommend
        }
        // launchIn starts collection as a separate coroutine in lifecycleScope, so this launch
        // block does not wait for the tags.
        AppConfig.getSource(sourceType)
            .fetchTags(1, null)
            .catch {
                // Ignore exceptions from theme fetching
                withContext(Dispatchers.Main) {
                    hideLoadingDialog()
                }
            }
            .onEach {
                val title = it?.title
                if (it == null || title.isNullOrBlank()) {
                    Timber.d("Filtered theme: ${it.toString()}")
                    return@onEach
                }
                // Drops titles containing any of three fixed keywords.
                if (title.contains("推荐") || title.contains("热门") || title.contains("全部")) {
                    Timber.d("Filtered theme: $title")
                    return@onEach
                }
                // Two more keywords are dropped only when AppConfig.showVip is false.
                if (AppConfig.showVip == false && (title.contains("VIP会员") || title.contains("福利"))) {
                    Timber.d("Filtered theme: $title")
                    return@onEach
                }

                if (!channel.isNullOrBlank()) {
                    if (title != channel) {
                        Timber.d("Filtered theme: $title")
                        return@onEach
                    }
                }

                Timber.i("JSON Theme: ${it.source} ${AppConfig.getSourceText(it.source)} ${it.title} ${Gson().toJson(it)}")

                themesByKey[title] = it
            }
            .onCompletion {
                // After an error is swallowed by catch, the flow completes normally, so
                // hideLoadingDialog is called twice.
                withContext(Dispatchers.Main) {
                    hideLoadingDialog()
                    // Launched rather than awaited, so onCompletion finishes without waiting for
                    // the tab update.
                    lifecycleScope.launch {
                        updateThemeUi()
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }
}

/**
 * MovieAllFragment.onResume launches this as a coroutine block: new MovieAllInitDataJob(this, null).
 * (The fragment's own initData is BaseBindingFragment's, so the theme loading above is named apart.)
 */
class MovieAllInitDataJob(private val fragment: MovieAllFragment) : (Any?, Any?) -> Any? {
    /**
     * Accepts the completion argument and discards it.
     */
    constructor(fragment: MovieAllFragment, completion: Continuation<*>?) : this(fragment)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        fragment.initThemeData()
        return Unit
    }
}

/** The tabs show the loaded themes (UpdateThemeUiAction), on the main thread. */
@Suppress("UNCHECKED_CAST")
suspend fun MovieAllFragment.updateThemeUi() {
    // The action is built with null as its second argument and cast, under the suppression above,
    // to the block type withContext takes.
    withContext(Dispatchers.Main, UpdateThemeUiAction(this, null) as suspend CoroutineScope.() -> Unit)
}
