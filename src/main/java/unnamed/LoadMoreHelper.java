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

    /** Whether reaching the list's end starts loading by itself. */
    public void setAutoLoad(boolean autoLoad) {
        setAutoLoadMore(autoLoad);
    }

    public boolean isEnabled() {
        return isEnableLoadMore();
    }

    public boolean isAutoLoad() {
        return isAutoLoadMore();
    }

    /** Whether another page may follow: load-more stays on only while it may. */
    public void setHasMore(boolean hasMore) {
        setEnableLoadMore(hasMore);
    }

    /** The page asked for has arrived. */
    public void loadComplete() {
        loadMoreComplete();
    }

    /** Whether the load-more footer shows while the list does not yet fill the screen. */
    public void setShowFooter(boolean show) {
        setEnableLoadMoreIfNotFullPage(show);
    }
}
