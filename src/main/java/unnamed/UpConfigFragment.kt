package unnamed

import androidx.fragment.app.Fragment

/**
 * Page of CommonFragmentActivity type 9 (update config; back there ends the app).
 * CommonFragmentActivity constructs it with no arguments and adds it to R.id.container; the
 * screen itself is not written yet, so it shows an empty page.
 */
class UpConfigFragment : Fragment()
