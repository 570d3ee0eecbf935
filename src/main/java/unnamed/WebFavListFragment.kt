package unnamed

import androidx.fragment.app.Fragment

/**
 * Page of CommonFragmentActivity type 20 (web favourites).
 * CommonFragmentActivity constructs it with no arguments and adds it to R.id.container; the
 * screen itself is not written yet, so it shows an empty page.
 */
class WebFavListFragment : Fragment()
