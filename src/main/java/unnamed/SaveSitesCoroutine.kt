package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sites chosen in the add-site popup join the tag's list (each site once), which is shown again. */
suspend fun MovieSiteTagAddFragment.saveSitesCoroutine(data: List<MovieSiteDb>) {
    withContext(Dispatchers.Main) {
        data.filter { chosen -> sites.none { it.siteId == chosen.siteId } }.forEach { sites.add(it) }
        sites.sortWith(compareBy { it.sort })
        mAdapter.notifyDataSetChanged()
    }
}
