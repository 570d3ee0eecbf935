package unnamed

import com.studio.framework.activity.CommonFragmentActivity
import kotlinx.coroutines.CoroutineScope

/** A tapped tag of MovieSiteTagListFragment opens that tag for editing (MovieSiteTagAddFragment). */
fun TagItemClickTask(fragment: MovieSiteTagListFragment, position: Int): suspend CoroutineScope.() -> Unit = {
    val context = fragment.context
    val item = fragment.mAdapter.getItemOrNull(position)
    if (context != null && item != null) {
        CommonFragmentActivity.IntentLauncher.startGroup(context, item.groupName)
    }
}
