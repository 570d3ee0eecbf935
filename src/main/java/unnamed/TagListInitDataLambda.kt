/*
 * Reloads the stored site groups on the IO dispatcher and builds one summary entity per group
 * name. It then switches to the main dispatcher to hide the progress indicator and either fill the
 * adapter or flag it as empty.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MovieSiteTagListFragment.initTagListData() {
    withContext(Dispatchers.IO) {
        groupDbs.clear()
        // Cleared because entities are appended further down, so repeated calls would otherwise
        // duplicate entries.
        groups.clear()

        groupDbs = LocalDataRepository.getAllMovieSiteGroupDb()
        Timber.d("groupDbs.size:${groupDbs.size}")
        val map = HashMap<String, MutableList<MovieSiteGroupDb>>()
        groupDbs.forEach { msg ->
            if (!map.containsKey(msg.groupName)) {
                map[msg.groupName] = mutableListOf(msg)
            } else {
                map[msg.groupName]?.add(msg)
            }
        }

        map.forEach {
            var names = ""
            it.value.forEach {
                if(names.isNotBlank()) {
                    names += ","
                }
                names += it.name
            }
            // For rows named A and B under group X, this adds ("X", 2, "A,B"); the list follows
            // HashMap iteration order, not storage order.
            groups.add(MovieSiteGroupEntity(it.key, it.value.size, names))
        }

        withContext(Dispatchers.Main) {
            hideProgress()
            if (groups.size > 0) {
                mAdapter.showEmpty = false
                mAdapter.setItems(groups)
            } else {
                mAdapter.setItems(arrayListOf())
                mAdapter.showEmpty = true
            }
        }
    }
}
