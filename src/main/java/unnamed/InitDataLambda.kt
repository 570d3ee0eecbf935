/*
 * Loads the theme and catalog data for the small-video fragment on the IO dispatcher, then builds
 * its tab navigator on the main thread. The entry invoke moves to IO and runs the loader. The
 * loader reuses themes and catalogs cached in ActionTracker, or else collects them from the
 * fragment's video source through small FlowCollector classes. Each flow's errors are caught and
 * turned into a net-error toast that also hides the loading indicator. The fragment's themeList is
 * shared state: it is filled first, its first element picks the catalog request, and it is written
 * back to ActionTracker during navigator setup.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber
import java.util.ArrayList

class InitDataLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
    class LoadCatalogsLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
        /**
         * Appends each emitted theme to the fragment's themeList on the collecting thread, then
         * switches to Main to show the loading indicator once per emitted theme.
         */
        class ThemeCollector(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) : FlowCollector<Theme> {
            override suspend fun emit(value: Theme) {
                Timber.d("1：value:$value")
                fragment.themeList.add(value)
                withContext(Dispatchers.Main) {
                    ShowLoadingLambda(fragment).invoke()
                }
            }
        }
        /**
         * Appends into a list owned by the caller, which reads it only after collect returns. It
         * differs from CatalogListCollector only in its log prefix.
         */
        class CatalogCollector(private val catalogs: ArrayList<CatalogItem2>) : FlowCollector<CatalogItem2> {
            override suspend fun emit(value: CatalogItem2) {
                Timber.d("2：value:$value")
                catalogs.add(value)
            }
        }
        class CatalogListCollector(private val catalogs: ArrayList<CatalogItem2>) : FlowCollector<CatalogItem2> {
            override suspend fun emit(value: CatalogItem2) {
                Timber.d("3：value:$value")
                catalogs.add(value)
            }
        }
        class ShowLoadingLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                fragment.showLoading()
            }
        }
        class ShowNetErrorLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                AppUtils.showStyledToast(fragment.resources.getString(R.string.net_error))
                fragment.hideLoading()
            }
        }
        class ShowProgressLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                fragment.showLoading()
            }
        }
        /**
         * Clears and refills ActionTracker.catalogList in place, so the list object is kept and
         * only its contents change.
         */
        class ApplyCatalogsLambda(private val catalogs: List<CatalogItem2>) {
            operator fun invoke() {
                ActionTracker.catalogList.clear()
                ActionTracker.catalogList.addAll(catalogs)
            }
        }
        class ShowCatalogNetErrorLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                fragment.hideLoading()
                AppUtils.showStyledToast(fragment.resources.getString(R.string.net_error))
            }
        }
        class ShowFlowNetErrorLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                fragment.hideLoading()
                AppUtils.showStyledToast(fragment.resources.getString(R.string.net_error))
            }
        }
        class ReplaceCatalogsLambda(
            private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment,
            private val catalogs: ArrayList<CatalogItem2>
        ) {
            operator fun invoke() {
                // Hide loading
                fragment.hideLoading()

                // Caches the fetched list for the next load. If the fetch failed and the list is
                // empty, the next load sees an empty cache and fetches again.
                ActionTracker.setYGCatalogList(catalogs)

                // Update catalog list
                ActionTracker.catalogList.clear()
                ActionTracker.catalogList.addAll(catalogs)
            }
        }
        class SetupNavigatorLambda(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                fragment.apply {
                    resetTabs()
                    catalogTitles.addAll(ActionTracker.catalogList)

                    // Prepare CommonNavigator
                    commonNavigator = CommonNavigator(context)
                    navigatorAdapter = MagicAdapter(fragment)
                    commonNavigator.setAdapter(navigatorAdapter)

                    // Setup MagicIndicator
                    binding.magicIndicator.navigator = commonNavigator
                    // The first callback forwards paging events to the indicator. The second
                    // records the selected page in currentIndex.
                    binding.viewPager.registerOnPageChangeCallback(MagicIndicatorPageChangeCallback(binding.magicIndicator))
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            currentIndex = position
                        }
                    })

                    commonNavigator.adapter.notifyDataSetChanged()
                    refreshTabs()

                    // Stores the themes under themeTag, so the next load takes the cached branch
                    // and skips the network request.
                    ActionTracker.setThemeList(themeTag,themeList)
                }
            }
        }
        class LoadErrorHandler(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            suspend operator fun invoke() {
                // Runs from a catch operator on the IO thread, so it switches to Main for the
                // toast. The catch swallows the error, so loading continues with whatever themes
                // had already arrived.
                withContext(Dispatchers.Main) {
                    ShowNetErrorLambda(fragment).invoke()
                }
            }
        }
        class CatalogErrorHandler(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                Timber.d("2：error:")
                // This handler is not suspending, so it launches on the fragment's lifecycleScope
                // instead of using withContext.
                fragment.lifecycleScope.launch {
                    ShowCatalogNetErrorLambda(fragment).invoke()
                }
            }
        }
        class CatalogFlowErrorHandler(private val fragment: com.studio.framework.fragment.smallvideo.SmallVideoMainFragment) {
            operator fun invoke() {
                Timber.d("3：error:")
                fragment.lifecycleScope.launch {
                    ShowFlowNetErrorLambda(fragment).invoke()
                }
            }
        }
        suspend operator fun invoke() {
            val themes = ActionTracker.getThemeList(fragment.themeTag)
            // A null or empty cache both lead to a network fetch.
            if(themes.isNullOrEmpty()){
                withContext(Dispatchers.Main) {
                    ShowLoadingLambda(fragment).invoke()
                }

                val themeSource = fragment.videoSource.themes(1, null)

                themeSource
                    .catch { LoadErrorHandler(fragment).invoke() }
                    .collect(ThemeCollector(fragment))
            }else{
                // Cached themes are appended to themeList as they are, without a fetch.
                fragment.themeList.addAll(themes)
            }

            // Load existing data if available
            val catalogListBak = ActionTracker.getYGCatalogList()

            Timber.d("catalogListBak:$catalogListBak")
            // Catalogs follow the same rule: fetch only when the cached list is null or empty.
            if(catalogListBak.isNullOrEmpty()){
                withContext(Dispatchers.Main) {
                    ShowProgressLambda(fragment).invoke()
                }

                val catalogs = arrayListOf<CatalogItem2>()
                // With at least one theme, catalogs are requested for the first theme. Otherwise
                // the request is made without a theme.
                if (fragment.themeList.isNotEmpty()) {
                    fragment.videoSource.catalogList(1, fragment.themeList[0])
                        .catch { CatalogErrorHandler(fragment).invoke() }
                        .collect(CatalogCollector(catalogs))
                } else {
                    fragment.videoSource.catalogList(1)
                        .catch { CatalogFlowErrorHandler(fragment).invoke() }
                        .collect(CatalogListCollector(catalogs))
                }

                // Catalog replacement runs on the lifecycleScope even after a caught error, so an
                // empty result still clears catalogList and is cached as empty.
                fragment.lifecycleScope.launch {
                    ReplaceCatalogsLambda(fragment,catalogs).invoke()
                }

            }else{
                // Drop catalogs whose id is "-1"
                val list = mutableListOf<CatalogItem2>().apply {
                    catalogListBak.forEach {
                        // Entries whose id is "-1" are dropped. For example, ids "-1", "5" and "7"
                        // keep only "5" and "7".
                        if(it.id != "-1"){
                            add(it)
                        }
                    }
                }

                fragment.lifecycleScope.launch {
                    ApplyCatalogsLambda(list).invoke()
                }
            }

            // Setup UI
            fragment.lifecycleScope.launch {
                SetupNavigatorLambda(fragment).invoke()
            }
        }
    }
    /**
     * Entry point: the whole load runs on Dispatchers.IO, and UI steps either switch to Main or
     * launch on the fragment's lifecycleScope.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LoadCatalogsLambda(fragment).invoke()
        }
    }
}
