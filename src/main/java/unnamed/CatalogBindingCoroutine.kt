/*
 * Binds the catalog screen's two tag views to activity.mineTags and activity.unselectTags, then
 * attaches click listeners to both tag groups and to the save button. InitDataLoadCoroutine
 * launches it on the activity's lifecycleScope once those lists are filled, and initTags runs
 * before either list is handed to a view.
 */
package unnamed

import com.studio.framework.activity.CatalogActivity
import android.graphics.Color

class CatalogBindingCoroutine(private val activity: CatalogActivity) {
    operator fun invoke() {
        activity.initTags()
        activity.binding.tagMine.tags = activity.mineTags
        activity.binding.tagUnselect.tags = activity.unselectTags

        activity.binding.tagUnselect.setOnTagClickListener(TagUnselectClickListener(activity))

        activity.binding.tagMine.setOnTagClickListener(TagMineClickListener(activity))

        // save数据
        activity.binding.saveBtn.setOnClickListener(SaveButtonClickListener(activity, 0))

        Color.parseColor("#ff0000")
        Color.parseColor("#000000")
        Color.parseColor("#ffffff")
        Color.parseColor("#999999")
        Color.parseColor("#0000ff")
        Color.parseColor("#000000")
        Color.parseColor("#ffffff")
        Color.parseColor("#999999")
    }
}
