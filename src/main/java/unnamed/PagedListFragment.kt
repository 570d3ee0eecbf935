package unnamed

import androidx.fragment.app.Fragment

/** A list page that loads its rows a page at a time (AdapterClickHandler.onPageRefresh asks for one). */
abstract class PagedListFragment : Fragment() {
    /** Loads the first page again when [refresh], else the next one. */
    abstract fun loadPage(refresh: Boolean)
}
