/*
 * Opens a popup for choosing sites to add to a MovieSiteTagAddFragment. The fragment's siteItems
 * list is filled once from the repository and sorted by sort. The chosen sites are then passed to
 * saveSitesCoroutine in the fragment's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.studio.framework.widget.SitesChooseSelectPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShowAddSiteDialogCoroutine {
    /**
     * Wraps the dialog call as a suspend block so it can be passed to a coroutine builder.
     */
    operator fun invoke(fragment: MovieSiteTagAddFragment): suspend CoroutineScope.() -> Unit = { fragment.showAddSiteDialog() }

    suspend fun MovieSiteTagAddFragment.showAddSiteDialog(){
        // Loads the list only on first use and reuses the cached siteItems after that.
        if (siteItems.isEmpty()) {
            showLoading()
            withContext(Dispatchers.Default) {
                siteItems = MovieTagRepository.getAllOtherWebSite()
                siteItems.sortWith(compareBy { it.sort })
            }
            hideLoading()
        }
        val sitesChooseSelectPopup: BasePopupView = XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .isCenterHorizontal(false)
            .isClickThrough(false)
            .asCustom(
                SitesChooseSelectPopup(requireContext(), siteItems, SitesChosenCallback(this))
            )
        sitesChooseSelectPopup.show()
    }

    class SitesChosenCallback(val frag: MovieSiteTagAddFragment): ListCallback<MovieSiteDb> {
        override fun onResult(arrayList: ArrayList<*>?) {
            // The popup returns an untyped list, which is cast here to MovieSiteDb without a
            // check.
            @Suppress("UNCHECKED_CAST") val data = arrayList as ArrayList<MovieSiteDb>
            frag.lifecycleScope.launch { frag.saveSitesCoroutine(data) }
        }
    }
}
