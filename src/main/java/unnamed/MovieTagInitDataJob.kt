package unnamed

import com.metasteam.cn.R
import com.studio.framework.activity.MovieTagActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieTagInitDataJob(private val activity: MovieTagActivity) {
    suspend fun run() {
        // typeIds is filled only when empty, so a list already set is kept. Ignored sources are
        // removed after the full type list is added.
        if (activity.typeIds.isEmpty()) {
            activity.typeIds.addAll(ActionTracker.getMovieTypeList())
            for (i in ActionTracker.getSourceIgnore()) {
                // Converted to Long so remove matches the list's element type.
                val l = i.toLong()
                activity.typeIds.remove(l)
            }
        }
        // View and listener setup has to run on the main thread.
        withContext(Dispatchers.Main) {
            activity.binding.tagMine.tags = activity.tagsA
            activity.binding.tagUnselect.tags = activity.tagsB
            activity.binding.tagMoreSelect.tags = activity.tagsC
            activity.binding.tagUnselect.setOnTagClickListener(UnselectTagClickListener(activity))
            activity.binding.tagMoreSelect.setOnTagClickListener(MoreSelectTagClickListener(activity))
            activity.binding.tagMine.setOnTagClickListener(MineTagClickListener(activity))
            activity.binding.saveBtn.setOnClickListener(IndexedClickListener(activity, 1))
            // Tag loading runs in its own coroutine tied to the activity lifecycle, so it doesn't
            // hold up setting the title.
            activity.lifecycleScope.launch {
                MyTagCoroutine(activity).run()
            }
            activity.setTitle(activity.getString(R.string.my_catalog_list))
        }
    }
}
