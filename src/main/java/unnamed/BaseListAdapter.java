package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/**
 * The app's list adapter: BaseRecyclerViewAdapterHelper's BaseQuickAdapter with the member names
 * the app calls. items is the adapter's data list.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public List<T> items;

    /** Child-view taps (of the ids given to addChildClickIds) go to this listener when it is set. */
    public com.chad.library.adapter.base.listener.OnItemChildClickListener onItemChildClickListener;

    /** Item taps go to this listener when it is set. */
    public OnItemClickListener onItemClickListener;

    public BaseListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        items = getData();
        setOnItemChildClickListener((adapter, view, position) -> {
            if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(adapter, view, position);
        });
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, position);
        });
    }

    public void addChildClickIds(int... ids) { addChildClickViewIds(ids); }
    public void submitList(List<T> list) { setList(list); }

    public BaseListAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    @Override
    public void setNewInstance(List<T> list) {
        super.setNewInstance(list);
        items = getData();
    }

    public void setData(List<T> list) { setNewInstance(list); }
    public void setItems(Collection<? extends T> list) { setList(list); }
    public void addItem(T item) { addData(item); }
    public void insertItem(int position, T item) { addData(position, item); }
    public void updateItem(int position, T item) { setData(position, item); }
    public int indexOfItem(T item) { return getItemPosition(item); }
    public int indexOf(T item) { return getItemPosition(item); }
    public List<T> getList() { return getData(); }
    public void removeItem(T item) { remove(item); }
    public void removeItem(int position) { removeAt(position); }
    public void clear() { getData().clear(); notifyDataSetChanged(); }

    /** Hands item taps to listener. */
    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(this, view, position));
    }

    /** Whether the empty view shows while the list is empty (BaseQuickAdapter's isUseEmpty). */
    public boolean getShowEmpty() { return isUseEmpty(); }
    public void setShowEmpty(boolean show) { setUseEmpty(show); }

    public LoadMoreHelper getLoadMoreHelper() {
        return (LoadMoreHelper) getLoadMoreModule();
    }
}
