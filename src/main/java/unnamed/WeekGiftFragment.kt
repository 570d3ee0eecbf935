package unnamed

import androidx.fragment.app.Fragment

/**
 * Page of CommonFragmentActivity type 17 (weekly gifts; WeekGiftWatchLoader and the gift coroutines name its members).
 * CommonFragmentActivity constructs it with no arguments and adds it to R.id.container; the
 * screen itself is not written yet, so it shows an empty page.
 */
class WeekGiftFragment : Fragment()
