/*
 * Routes list click, refresh, load-more and player-listener callbacks to one host object, casting
 * target to the class that the callback and kind call for. invoke, onRefresh and onPageRefresh
 * ignore kind, while the item and child click callbacks branch on it, and any unmatched kind falls
 * to a default host type. If the target does not match the kind, the cast throws a
 * ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.metasteam.cn.R
import com.studio.framework.widget.AppWebsitePopup
import com.studio.framework.widget.SitesChoosePopup
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 多个回调接口的统一实现，按 kind 把回调分派给 target。
 * @param target 目标对象
 * @param kind 事件类型
 */
class AdapterClickHandler(
    val target: Any,
    val kind: Int
) : ListenerList.Event,
    AdapterChildClickListener,
    AdapterItemClickListener,
    AdapterLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reports whether the PlayerSnapshot target is playing to the given listener, which must be a
     * MediaPlayerApi.Listener.
     */
    override fun invoke(p1: Any) {
        val f = target as PlayerSnapshot
        (p1 as MediaPlayerApi.Listener).onPlayingChanged(PlayerCore.isPlaying(f))
    }

    /**
     * Ignores kind, so the target must be a WebHistoryListFragment whenever this is used as a refresh
     * listener.
     */
    override fun onRefresh() {
        val f = target as WebHistoryListFragment
        f.refresh()
    }

    /**
     * Also ignores kind; asks the PagedListFragment target to load a page, passing false.
     */
    override fun onPageRefresh() {
        val f = target as PagedListFragment
        f.loadPage(false)
    }

    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Reloads the detail screen with the clicked item from mSimiAdapter, then calls
            // resetDetail after the reload.
            2 -> {
                val f = target as MovieDetailFragment3
                Timber.d("setOnItemClickListener: $position")
                val item = f.mSimiAdapter.getItem(position)
                f.reloadVideo(item, true)
                f.resetDetail()
            }
            3 -> {
                val f = target as MoviePlayFragment
                Timber.d("clickIndex: $position")
                // Scrolls the episode list to the clicked position before any check, so the list
                // scrolls even when playback is refused.
                f.smoothScroller.targetPosition = position
                f.layoutManager1.startSmoothScroll(f.smoothScroller)
                // Positions in failedIndices go through requireVipThen with an EpisodeUnlockAction
                // for that position instead of being played directly.
                if (f.failedIndices.contains(position)) {
                    f.requireVipThen(1, EpisodeUnlockAction(position, f))
                } else {
                    // Clicking the episode that is already selected does nothing; otherwise
                    // playIndex is updated before playEpisode runs for the same position.
                    if (position != f.mSeriesAdapter.selectedIndex) {
                        f.playIndex = position
                        f.playEpisode(position, true, true)
                    }
                }
            }
            8 -> {
                val f = target as AppWebsitePopup
                Timber.d("click: $position")
                // The view id picks between copying and opening the row's url; any other child id
                // does nothing.
                when (view.id) {
                    R.id.share -> {
                        try {
                            // A position out of range or a row that is not an AppWebsiteEntity
                            // throws here and is only logged, so no toast appears.
                            val strUrl =
                                (f.mAdapter.data[position] as AppWebsiteEntity).url
                            val clipboard =
                                f.context
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip label is null; only the url text goes on the clipboard.
                            val clip = ClipData.newPlainText(null, strUrl)
                            clipboard.setPrimaryClip(clip)
                            ToastUtils.showToastShort(f.context.getString(R.string.copy_share_text_success))
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                    R.id.go -> {
                        try {
                            AppUtils.openUrl(
                                f.context,
                                (f.mAdapter.data[position] as AppWebsiteEntity).url
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
            }
            else -> {
                // The chosen site is passed on only if a listener is set, but the popup is
                // dismissed in either case.
                val f = target as SitesChoosePopup
                if (f.siteChooseListener != null) f.siteChooseListener!!.onChoose(f.sites[position])
                f.dismiss()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                // Runs TagItemClickTask as a coroutine in the fragment's lifecycleScope, so it is
                // cancelled when that lifecycle is destroyed.
                val f = target as MovieSiteTagListFragment
                f.lifecycleScope.launch(block = TagItemClickTask(f, position))
            }
            else -> {
                val f = target as SportScheduleFragment
                try {
                    // Finds the clicked day string in the main adapter and scrolls there; a
                    // non-String item throws here and is only logged.
                    val bean = f.mDayAdapter.getItem(position) as String
                    f.scrollToPosition(f.mAdapter.getItemPosition(bean))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
