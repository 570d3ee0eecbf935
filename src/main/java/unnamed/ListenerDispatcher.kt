/*
 * One class implements several listener interfaces, and the kind code decides how each callback
 * casts target and which action it runs. Item selection either starts a detail download coroutine
 * or forwards to a popup's listener. Child and item clicks open a Douban movie page or a delete
 * confirmation. invoke pushes player state or info to a listener, text selection opens a web page,
 * and load-more fetches more data. Each callback needs the instance built with a target of the
 * type that callback casts to, or the cast throws.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.metasteam.cn.R
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.activity.MainActivity
import com.studio.framework.activity.WebNavCommonActivity
import com.studio.framework.widget.CommonListPopup
import com.studio.framework.widget.SitesChoosePopup
import kotlinx.coroutines.launch

// kind selects which of the bundled listeners this instance acts as; target is its owner
class ListenerDispatcher(private val target: Any, private val kind: Int) : ListenerGroup.Event,
    EventRelay.Event, TextSelectListener, ItemSelectedListener,
    OnItemClickListener, ItemChildClickListener, OnLoadMoreListener {

    /**
     * Kind 5 treats target as a detail fragment and runs the download coroutine in its lifecycle
     * scope, so it is cancelled with the fragment; any other kind relays to the popup's own
     * listener and then closes the popup.
     */
    override fun onItemSelected(adapter: BaseListAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            5 -> {
                val fragment = target as MovieDetailFragment3
                fragment.lifecycleScope.launch {
                    DetailDownloadCoroutine(i, fragment)
                }
            }
            else -> {
                val popup = target as CommonListPopup
                popup.itemSelectedListener?.onItemSelected(adapter, view, i)
                popup.dismiss()
            }
        }
    }

    /**
     * Ignores kind and builds a NewDoubanMovie from the clicked row's title, url, cover and id,
     * with empty lists and blank strings for the rest, then launches the movie screen.
     */
    override fun onItemChildClick(adapter: BaseListAdapter<*, *>, view: View, i: Int) {
        val fragment = target as DoubanTopFragment
        val item = adapter.getItem(i)
        item as DoubanTopMovie
        val context = fragment.requireContext()
        CommonFragmentActivity.IntentLauncher.startDoubanMovie(
            context,
            NewDoubanMovie(
                ArrayList(),
                ArrayList(),
                "",
                "",
                "",
                "",
                item.title,
                item.url,
                item.cover_url,
                item.id
            )
        )
    }

    /**
     * Ignores kind and view and reads the row from the fragment's own adapter; only while the
     * fragment has a context does it show a confirmation whose positive button hands the group to
     * the delete listener with code 2.
     */
    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, i: Int) {
        val fragment = target as MovieSiteTagListFragment
        val item = fragment.mAdapter.getItem(i)
        item as MovieSiteGroupEntity
        val context = fragment.context
        if (context != null) {
            val builder = AlertDialog.Builder(context, R.style.dialog_style)
            builder.setTitle(R.string.delete)
            val msg = fragment.getString(R.string.delete) + item.groupName + "?"
            builder.setMessage(msg)
            builder.setCancelable(true)
            builder.setPositiveButton(R.string.confirm, DialogClickListener2(item, fragment, 2))
            builder.setNegativeButton(R.string.cancel, DialogButtonListener(2))
            builder.show()
        }
    }

    /**
     * Kind 0 sends a snapshot's current state to the listener passed as o; any other kind sends
     * the player's outer info instead.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val snapshot = target as PlaybackSnapshot
                (o as PlayerHost.Listener).onStateChanged(snapshot.currentState)
            }
            else -> {
                val callbacks = target as PlayerCore.Callbacks
                (o as PlayerHost.Listener).onInfoChanged(callbacks.outer.info)
            }
        }
    }

    override fun onTextSelected(position: Int, url: String?) {
        val mainActivity = target as MainActivity
        val intent: Intent = Intent(
            mainActivity, WebNavCommonActivity::class.java
        )
        url?.also {
            intent.putExtra(
                "url",
                if (!url.startsWith("http") && url.contains(".")) "https://$url" else url
            )
        }
        mainActivity.startActivity(intent)
    }

    /**
     * Kinds 8 and 9 call getData(false) on their fragment, kind 9 inside the fragment's lifecycle
     * scope; any other kind reloads the popup's sites for its current group.
     */
    override fun onLoadMore() {
        when (kind) {
            8 -> {
                val fragment = target as SmallMovieListFragment
                fragment.getData(false)
            }
            9 -> {
                val fragment = target as SportScheduleFragment
                fragment.lifecycleScope.launch {
                    fragment.getData(false)
                }
            }
            else -> {
                val popup = target as SitesChoosePopup
                popup.loadSites(popup.currentGroup)
            }
        }
    }
}
