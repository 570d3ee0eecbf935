package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fills an empty restoredItems with the sport sources' themes, each carrying its catalogs as filter
 * (the form the sources' videos() reads), then loads their first page.
 */
suspend fun SportListFetchCoroutine(fragment: SportScheduleFragment) {
    if (fragment.restoredItems.isNotEmpty()) return
    val themes = withContext(Dispatchers.IO) {
        val list = ArrayList<Theme>()
        for (id in AppConfig.getSportSourceTypeList()) {
            try {
                val source = ActionTracker.getSource(id)
                for (theme in source.fetchList(1, null).toList()) {
                    theme.filter = source.catalog(1, theme, null).toList().filterNotNull()
                    list.add(theme)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        list
    }
    if (themes.isEmpty()) {
        fragment.hideLoadingJob()
        return
    }
    fragment.restoredItems.addAll(themes)
    fragment.getData(true)
}
