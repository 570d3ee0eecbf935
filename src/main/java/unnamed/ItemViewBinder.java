package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One item type of a MultiTypeAdapter: BaseRecyclerViewAdapterHelper's BaseItemBinder under the
 * name the app's binders extend; the holder comes from createViewHolder(parent).
 */
public abstract class ItemViewBinder<T, VH extends BaseViewHolder> extends BaseItemBinder<T, VH> {
    public abstract VH createViewHolder(ViewGroup parent);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
