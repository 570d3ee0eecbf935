package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * The load-more module of a BaseListAdapter (BaseRecyclerViewAdapterHelper's BaseLoadMoreModule
 * under the name the app uses).
 */
public class LoadMoreHelper extends BaseLoadMoreModule {
    public LoadMoreHelper(BaseQuickAdapter<?, ?> adapter) {
        super(adapter);
    }

    public void setEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }
}
