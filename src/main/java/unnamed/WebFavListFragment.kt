package unnamed

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Page of CommonFragmentActivity type 20 (web favourites).
 * CommonFragmentActivity constructs it with no arguments and adds it to R.id.container; the
 * screen itself is not written yet, so it shows an empty page.
 */
class WebFavListFragment : Fragment() {
    /** The favourites list's adapter (ClickDispatcher4's delete-all button, ClearFavListLambda). */
    lateinit var mAdapter: BaseListAdapter<WebFavDb, BaseViewHolder>

    companion object {
        /** Marker constant ClickDispatcher4 reads (its default kind, the delete-all button). */
        const val LIST_FLAG: Int = 0
    }
}
