/*
 * Prepares the tag-selection screen as a coroutine body. It fills the activity's type id list
 * once, then on the main thread binds three tag lists to their views and wires their click
 * handlers and the save button. Finally it starts loading the user's own tags and sets the screen
 * title.
 */
package unnamed

import com.metasteam.cn.R
import com.studio.framework.activity.MovieTagActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MovieTagInitDataJob(private val activity: MovieTagActivity) : (Any?, Any?) -> Any? {
    // MovieTagActivity launches this as a coroutine block: new MovieTagInitDataJob(this, null).
    constructor(activity: MovieTagActivity, completion: Continuation<*>?) : this(activity)
    /**
     * The second argument is cast to the continuation and run() executes on it without
     * dispatching, so the caller gets either the result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The list is filled only when empty, so a rerun does not add the types twice. Each
        // ignored source id is converted with toLong before it is removed.
        if (activity.typeIds.isEmpty()) {
            activity.typeIds.addAll(ActionTracker.getMovieTypeList())
            for (i in ActionTracker.getSourceIgnore()) {
                val l = i.toLong()
                activity.typeIds.remove(l)
            }
        }
        withContext(Dispatchers.Main) {
            activity.binding.tagMine.tags = activity.tagsA
            activity.binding.tagUnselect.tags = activity.tagsB
            activity.binding.tagMoreSelect.tags = activity.tagsC
            activity.binding.tagUnselect.setOnTagClickListener(UnselectTagClickListener(activity))
            activity.binding.tagMoreSelect.setOnTagClickListener(MoreSelectTagClickListener(activity))
            activity.binding.tagMine.setOnTagClickListener(MineTagClickListener(activity))
            activity.binding.saveBtn.setOnClickListener(IndexedClickListener(activity, 1))
            activity.lifecycleScope.launch {
                showMyTag(activity)
            }
            activity.setTitle(activity.getString(R.string.my_catalog_list))
        }
    }
}
