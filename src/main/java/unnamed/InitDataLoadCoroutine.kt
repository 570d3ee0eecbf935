/*
 * Builds the catalog screen's tag data: saved catalogs fill mineTags and selectedCatalogs, themes
 * come from the ActionTracker cache or the repository, and four catalog requests fill catalogMap.
 * Titles not already selected become unselectTags, and view binding is then launched on
 * lifecycleScope, since InitDataCoroutine runs this load on the IO dispatcher.
 */
package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.flow.catch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 初始化标签
 */
class InitDataLoadCoroutine(private val activity: CatalogActivity) {
    suspend operator fun invoke() {
        activity.ygCatalogList = ActionTracker.getYGCatalogList()
        activity.ygCatalogList?.forEach {
            // Entries with id "-1" or an empty title are skipped; each kept title becomes a mine
            // tag and a selectedCatalogs key.
            if (it.id != "-1" && it.title.isNotEmpty()) {
                activity.mineTags.add(it.title ?: "")
                activity.selectedCatalogs[it.title] = it
            }
        }

        val themes = ActionTracker.getThemeList(2L)
        // Themes cached under 2L are reused; otherwise they are fetched and the collected list is
        // cached back.
        if (themes.isNullOrEmpty()) {
            activity.repository.themes(1, null).catch { NetErrorCatchCoroutine(activity).invoke(this, it) }.collect(CatalogThemeListCollector(activity))
            ActionTracker.setThemeList(2L, activity.themeList)
        } else activity.themeList.addAll(themes)

        activity.catalogMap.clear()
        // 前两个主题各按类型 1、2 加载分类
        activity.repository.getCatalog(1, activity.themeList[0]).catch {
            ThemeFlowErrorCoroutine(activity).invoke(this, it)
        }.collect(CatalogMapCollector2(activity))
        activity.repository.getCatalog(2, activity.themeList[0]).catch {
            CatalogFlowErrorCoroutine2(activity).invoke(this, it)
        }.collect(CatalogMapCollector3(activity))

        activity.repository.getCatalog(1, activity.themeList[1]).catch {
            CatalogFlowErrorCoroutine3(activity).invoke(this, it)
        }.collect(CatalogMapCollector4(activity))

        activity.repository.getCatalog(2, activity.themeList[1]).catch {
            CatalogFlowErrorCoroutine(activity).invoke(this, it)
        }.collect(CatalogMapCollector(activity))

        // Keys are titles, so an already selected catalog is not offered again.
        activity.catalogMap.forEach { (key, value) ->
            if (!activity.selectedCatalogs.containsKey(key)) {
                activity.unselectTags.add(value.title ?: "")
            }
        }

        activity.lifecycleScope.launch {
            CatalogBindingCoroutine(activity).invoke()
        }
    }
}
