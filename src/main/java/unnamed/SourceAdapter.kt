package unnamed

import android.view.View

/**
 * Where a catalog card's tap goes (TvListFragment: SourceAdapter.adapterEventCallback.onStar). The
 * screen that handles it sets [adapterEventCallback]; no class of the tree sets one, so until one
 * does a tap is handed to a callback that does nothing.
 */
object SourceAdapter {
    fun interface AdapterEventCallback {
        fun onStar(model: Any?, position: Int, parent: View, view: View)
    }

    @JvmStatic
    var adapterEventCallback: AdapterEventCallback = AdapterEventCallback { _, _, _, _ -> }
}
