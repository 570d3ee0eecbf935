package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Marks an adapter that has a load-more module (BaseRecyclerViewAdapterHelper's LoadMoreModule
 * under the name the app uses); the module is a LoadMoreHelper.
 */
public interface AdapterExtension extends LoadMoreModule {
    default LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        return Defaults.create(adapter);
    }

    @Override
    default BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return adapter instanceof BaseListAdapter ? createLoadMoreHelper((BaseListAdapter<?, ?>) adapter) : Defaults.create(adapter);
    }

    final class Defaults {
        public static LoadMoreHelper create(BaseQuickAdapter<?, ?> adapter) {
            return new LoadMoreHelper(adapter);
        }
    }
}
