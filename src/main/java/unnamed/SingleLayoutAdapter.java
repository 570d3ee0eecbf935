/*
 * Item binder for lists whose items all use one layout: a subclass supplies getLayoutId, and
 * createViewHolder inflates that layout into a BaseViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class SingleLayoutAdapter<T> extends ItemViewBinder<T, BaseViewHolder> {
    public abstract int getLayoutId();

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false));
    }
}
