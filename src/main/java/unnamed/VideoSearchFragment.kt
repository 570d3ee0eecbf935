package unnamed

import androidx.fragment.app.Fragment

/**
 * Page of CommonFragmentActivity type 18 (startVideo): arguments "type" (0 or 1, from "searchType")
 * and "video" (the Video as JSON). No caller in the program tells more of its screen, so it shows
 * an empty page.
 */
class VideoSearchFragment : Fragment() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
