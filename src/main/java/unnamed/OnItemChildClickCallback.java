package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * A child-view tap listener taking the app's BaseListAdapter; as a BaseRecyclerViewAdapterHelper
 * OnItemChildClickListener it can be set on any adapter, and each tap on a BaseListAdapter is handed on.
 */
public interface OnItemChildClickCallback extends OnItemChildClickListener {
    void onItemChildClick(BaseListAdapter adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof BaseListAdapter) {
            onItemChildClick((BaseListAdapter) adapter, view, position);
        }
    }
}
