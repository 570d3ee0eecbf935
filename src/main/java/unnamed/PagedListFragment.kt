package unnamed

import androidx.fragment.app.Fragment

/** A list page that loads its rows a page at a time (AdapterClickHandler.onPageRefresh asks for one). */
abstract class PagedListFragment : Fragment() {
    /** Loads the first page again when [refresh], else the next one. */
    abstract fun loadPage(refresh: Boolean)

    /** The same load under the name the dispatchers (MultiTypeListener, MultiCallbackDispatcher) call. */
    fun loadData(refresh: Boolean) = loadPage(refresh)

    companion object {
        /** Marker constant the dispatchers read. */
        const val CLINIT_MARKER = 0
    }
}
