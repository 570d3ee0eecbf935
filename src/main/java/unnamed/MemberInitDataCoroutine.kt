package unnamed

import com.metasteam.cn.R
import com.studio.framework.activity.MovieMemberActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block MovieMemberActivity launches once a site is chosen: shows the site's name and puts the
 * site's theme tabs (OtherSourceHomeFragment for sourceId) into the container.
 */
class MemberInitDataCoroutine(private val activity: MovieMemberActivity, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { showSite() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun showSite() {
        val site = activity.sites.firstOrNull { it.siteId == activity.sourceId }
        withContext(Dispatchers.Main) {
            activity.binding.sourceTv.text = site?.name ?: AppConfig.getSourceText(activity.sourceId)
            val fragment = OtherSourceHomeFragment().also { it.sourceId = activity.sourceId }
            activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
