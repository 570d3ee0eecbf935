/*
 * Binds a MateWebHistoryDb entry into a history row, showing its title and URL, and wires two
 * clicks: the whole row goes to an IndexedClickListener built with the argument 2, and the delete
 * button to a WebDeleteClickListener. Both listeners receive this binder, through which the
 * WebListener given at construction is reachable.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import kotlin.jvm.internal.Intrinsics;

public final class WebItemProvider extends QuickItemBinder<Object> {
    public final WebListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.item_web;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        MateWebHistoryDb data = (MateWebHistoryDb) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        ((TextView) holder.getView(R.id.title)).setText(data.getTitle());
        ((TextView) holder.getView(R.id.info)).setText(data.getUrl());
        holder.itemView.setOnClickListener(new IndexedClickListener(this, data, 2));
        holder.getView(R.id.delete_btn).setOnClickListener(new WebDeleteClickListener(this, data));
    }

    public WebItemProvider(WebListener webListener) {
        this.listener = webListener;
    }
}
