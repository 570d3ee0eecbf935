/*
 * Searches every movie-type source, in order, for items matching the current video's first tag.
 * Each result is handed to judgeVideo, and onSearchCompleted runs once the combined flow ends.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun SmallVideoSearchFragment.SearchMovieVideoCoroutine(exact_match: Boolean){
    // 当前影片没有标签时不搜索
    val tag = currentVideo?.let {
        if (it.tags.isNotEmpty()) {
            it.tags[0]
        } else {
            null
        }
    } ?: return

    // 电影/短剧
    val type = 1

    // flatMapConcat starts the next source only after the previous source's flow finishes.
    var theDetailFlow = ArrayList<Long>().run {
        addAll(
            ActionTracker.getMovieTypeList()
        )
        asFlow()
    }.flatMapConcat {
        Timber.d("searchVideo: getSourceText ${ActionTracker.getSourceText(it)}")
        ActionTracker.getSource(it)
            .detailBySearch(type, tag, null)
            .catch {
                Timber.d("SmallVideoSearchFragment searchVideo exception")
            }
    }
    // onCompletion also runs when the flow is cancelled. distinctUntilChanged drops only
    // consecutive equal results.
    theDetailFlow.onCompletion {
        lifecycleScope.launch {
            onSearchCompleted(exact_match)
        }
    }.distinctUntilChanged().collect{
        // 判断是否为指定影片
        Timber.d("searchVideo $it")
        // Each judgement is launched rather than awaited, so onSearchCompleted may run before the
        // judgements finish.
        lifecycleScope.launch {
            judgeVideo(it)
        }
    }
}
