package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/** A list adapter of media items (videos) for one item layout. */
public abstract class MediaListAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {
    public MediaListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Shows list in place of the current items. */
    public void submitList(Collection<? extends T> list) {
        setList(list);
    }
}
