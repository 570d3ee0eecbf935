package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.MovieTagActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The tag screen (MovieTagActivity): the stored tags (names) become the chosen ones (tagMine). */
class MovieTagListUpdater(private val tags: List<MovieTagDb>, private val activity: MovieTagActivity) : Runnable {
    override fun run() {
        activity.binding.tagMine.tags = tags.mapNotNull { it.name }
    }
}

/**
 * The themes of every source in typeIds, by title, go to movieCache (what MovieTagInitTask saves for
 * a chosen tag); the titles not chosen yet are offered in tagUnselect. A source that fails is left out.
 */
suspend fun loadTags(activity: MovieTagActivity) {
    val byTitle = LinkedHashMap<String, MutableList<MovieTag>>()
    withContext(Dispatchers.IO) {
        for (id in activity.typeIds.toList()) {
            val themes = AppConfig.getSource(id).fetchList(1, null).catch { }.toList()
            for (theme in themes) {
                if (theme.title.isBlank()) continue
                byTitle.getOrPut(theme.title) { mutableListOf() }.add(theme)
            }
        }
    }
    withContext(Dispatchers.Main) {
        activity.movieCache.putAll(byTitle)
        val chosen = activity.binding.tagMine.tags
        activity.binding.tagUnselect.tags = byTitle.keys.filter { it !in chosen }
        activity.hideLoading()
    }
}

/** A tap on an offered tag (tagUnselect) moves it to the chosen ones (tagMine). */
class UnselectTagClickListener(activity: MovieTagActivity) :
    TagMoveListener(activity.binding.tagUnselect, activity.binding.tagMine)

/** A tap on a tag of tagMoreSelect moves it to the chosen ones (tagMine). */
class MoreSelectTagClickListener(activity: MovieTagActivity) :
    TagMoveListener(activity.binding.tagMoreSelect, activity.binding.tagMine)

/** A tap on a chosen tag (tagMine) moves it back to the offered ones (tagUnselect). */
class MineTagClickListener(activity: MovieTagActivity) :
    TagMoveListener(activity.binding.tagMine, activity.binding.tagUnselect)

/** A click whose action kind picks. 1: the tag screen's save button stores the chosen tags (MovieTagInitTask). */
class IndexedClickListener(private val target: Any, private val kind: Int, private val item: Any? = null) : View.OnClickListener {
    /** 2: a web history row (WebItemProvider) was tapped; the row goes to the provider's listener. */
    constructor(target: Any, item: Any?, kind: Int) : this(target, kind, item)

    override fun onClick(v: View?) {
        if (kind == 2) {
            (target as WebItemProvider).listener.onEvent(item as BaseRecord)
        } else if (kind == 1) {
            val activity = target as MovieTagActivity
            BaseActivity2.showLoading(activity)
            activity.lifecycleScope.launch {
                MovieTagInitTask(activity).run()
            }
        }
    }
}

/** Posted to the UI thread by the tag screen's jobs. 3: the chosen tags are saved; the screen closes. */
class ActivityRunnable(private val activity: MovieTagActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            activity.hideLoading()
            activity.finish()
        }
    }
}
