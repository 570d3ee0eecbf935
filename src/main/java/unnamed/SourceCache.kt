package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

/**
 * One entry a source id, kept for the run (TvListFragment, after its catalogs are shown, loads each
 * live source's tags and their categories on a plain thread). The source is the app's own
 * (ActionTracker.getSource), so what it keeps (CachedVideoSource) serves later screens from memory.
 */
object SourceCache {
    class Entry(val source: VideoSource) {
        /** The source's tags (themes), after [loadTags]. */
        val tags = ArrayList<Theme>()
        /** The categories (catalogs) of each tag, after [loadCategory]. */
        val categories = LinkedHashMap<Theme, List<Catalog>>()

        fun loadTags() = runBlocking {
            val loaded = source.fetchTags(1, null).toList()
            tags.clear()
            tags.addAll(loaded)
        }

        fun loadCategory() = runBlocking {
            for (tag in tags) {
                var failed = false
                val loaded = source.getCatalog(1, tag).filterNotNull().catch { failed = true }.toList()
                if (!failed) categories[tag] = loaded
            }
        }
    }

    private val entries = ConcurrentHashMap<Long, Entry>()

    /** The entry of [id], made on first use; blocks the calling thread (no suspension). */
    @JvmStatic
    fun getOrPut2Blocking(id: Long): Entry = entries.getOrPut(id) { Entry(ActionTracker.getSource(id)) }
}
