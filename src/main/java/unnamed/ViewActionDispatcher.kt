/*
 * Routes callbacks from several listener interfaces to one target, casting the target to the type
 * each callback expects, so a target that does not match its callback or action fails with
 * ClassCastException. For item clicks and load-more, the action number picks the target type, and
 * item clicks take the child-click path. Display changes set vsync timing on a
 * VideoFrameReleaseHelper, list selections run on a MovieTopActivity's UI thread, and list events
 * dispatch an ActionBuilder to the target.
 */
package unnamed

import android.view.Display
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.activity.MovieTopActivity
import com.studio.framework.widget.PhoneAreaChoosePopup
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import android.util.Log as PlayerLog
import com.lxj.xpopup.interfaces.OnSelectListener
import kotlinx.coroutines.launch

/**
 * 按 action 把多种回调分发给 target
 */
class ViewActionDispatcher(
    private val target: Any,
    private val action: Int
) : OnSelectListener, ListenerList.Event, VideoFrameReleaseHelper.DisplayHelper.Listener,
    OnLoadMoreListener, ItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    /** Item taps (CategoryListFragment, action 5) take the child-tap path. */
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemChildClick(adapter as BaseListAdapter<*, *>, view, position)

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // For a 60 Hz display the duration is 1e9 / 60 = 16666666 ns, and the offset is 80% of
            // that, 13333332 ns.
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            PlayerLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun onSelected(type: Int, msg: String?) {
        val activity = target as MovieTopActivity
        activity.runOnUiThread(MessageRunnable(msg, activity, type, 1))
    }

    override fun onItemChildClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        when(action){
            5 -> {
                val fragment = target as CategoryListFragment
                val context = fragment.requireContext()
                CommonFragmentActivity.start(context, adapter.getItem(position) as NewDoubanMovie)
            }
            else -> {
                val fragment = target as LiveStreamFragment
                // This try covers only the dispatching itself; work inside the launched coroutines
                // runs later and falls outside it.
                try {
                    val item = adapter.getItem(position)
                    if (item is GroupNode) {
                        // 分组还没有子项时先加载，否则直接展开或收起
                        if (item.children.isNullOrEmpty()) {
                            fragment.lifecycleScope.launch {
                                fragment.loadGroupChildren(item)
                            }
                        } else {
                            fragment.mAdapter.toggleExpand(position)
                        }
                    } else if (item is ChannelNode) {
                        fragment.lifecycleScope.launch {
                            fragment.onChannelClick(position, item)
                        }
                    }
                } catch (e: Exception) {
                    // 点击处理出错时忽略
                }
            }
        }
    }

    override fun onLoadMore() {
        // Actions 4 and 6 request the next page with loadData(false); any other action treats the
        // target as PhoneAreaChoosePopup and reloads its currentPage.
        when(action){
            4->{
                (target as MovieTopFragment).loadData(false)
            }
            6->{
                (target as SmallVideoListFragment).loadData(false)
            }
            else ->{
                val popup = target as PhoneAreaChoosePopup
                popup.loadPage(popup.currentPage)
            }
        }

    }

    /**
     * ActionListener is the receiver, and the event value must be an ActionBuilder, which
     * dispatches to that target.
     */
    override fun invoke(value: Any) {
        (target as ActionBuilder.ActionListener).run {
            (value as ActionBuilder).dispatch(target)
        }
    }
}
