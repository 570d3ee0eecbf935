/*
 * Builds the grouped navigation list for a MovieWebNavFragment and shows it. It loads stored
 * navigation entries on the IO dispatcher and reseeds them from a string-array resource when too
 * few exist. It then buckets the entries by group and hands the result to the fragment's adapter
 * on the main thread. It relies on the fragment's shared navList, adapter, binding and
 * statusLayoutManager.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

object MovieNavDataCoroutine {
    suspend fun MovieWebNavFragment.getData(){
        withContext(Dispatchers.IO){
            // The returned list is cleared and refilled below, so it must be mutable.
            val list = MovieTagRepository.getAllMovieNavList()
            try {
                val urls = resources.getStringArray(R.array.default_douban_navs)
                // Reseeds when the store holds fewer entries than the resource defines. For
                // example, 3 stored and 5 defaults rebuilds all five, with ids 1 to 5.
                if (list.isEmpty() || list.size < urls.size) {
                    val navs = ArrayList<MovieWebNavDb>()
                    var id:Long = 0
                    for (data in urls) {
                        id++
                        val value = data.split("#")
                        if (value.isNotEmpty()) {
                            val web:MovieWebNavDb = MovieWebNavDb()
                            web.name = value[0]
                            web.url = value[1]
                            web.group = getString(R.string.douban)
                            web.sort = 0
                            web.id = id
                            navs.add(web)
                        }
                    }
                    MovieTagRepository.saveOrUpdateMovieNavList(navs)
                    list.clear()
                    list.addAll(navs)
                }
            } catch (e:Exception) {
                // On failure the error is only logged, and whatever list was loaded is still
                // grouped and shown.
                Timber.e(e.toString())
            }
            // Groups entries by their group field, keeping each group's load order.
            val results: MutableMap<String, MutableList<MovieWebNavDb>> = HashMap()
            for (item in list) {
                if (results.containsKey(item.group)) {
                    results[item.group]?.add(item)
                } else {
                    results[item.group] = mutableListOf(item)
                }
            }
            navList.clear()
            for ((key, value) in results) {
                // Each group becomes its own one-entry map in navList, and HashMap leaves the
                // order of groups undefined.
                val group: MutableMap<String?, List<MovieWebNavDb>> = HashMap()
                group[key] = value
                navList.add(group)
            }
            // Views may only be touched on the main thread, so this block switches away from IO.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    hideLoading()
                    binding.refreshLayout.isRefreshing = false
                    adapter.setList(navList)

                    if (navList.isEmpty()) {
                        statusLayoutManager.showEmpty()
                    } else {
                        statusLayoutManager.showContent()
                    }
                }
            }
        }
    }
}
