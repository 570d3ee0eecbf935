package unnamed;

import android.view.View;

import com.metasteam.cn.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Shared callback object of several screens; kind selects the target and the action:
 * 5 MineFragment (long press on a recently watched video asks, then deletes it from the history, as
 * the list title's long-click hint says), 6 VipBuyFragment (load more reloads the VIP events), 10 SearchFragment
 * (pull-to-refresh runs the current query again).
 */
public final class DispatchingListener implements OnItemChildLongClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public DispatchingListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        MineFragment fragment = (MineFragment) target;
        if (position < 0 || position >= fragment.lastVideos.size()) {
            return false;
        }
        // Asks first; the confirm button (DeleteHistoryClickListener) deletes the row.
        new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.delete)
                .setPositiveButton(R.string.confirm, new DeleteHistoryClickListener(fragment, position))
                .setNegativeButton(R.string.cancel, null).show();
        return true;
    }

    /** Kind 11: a tap on a source of HdPlayPopup chooses it. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((com.studio.framework.widget.HdPlayPopup) target).sourceAdapter.setSelectedPosition(position);
    }

    @Override
    public void onRefresh() {
        ((SearchFragment) target).searchData();
    }

    @Override
    public void onLoadMore() {
        ((VipBuyFragment) target).loadVipEvents();
    }
}
