package unnamed;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Draws a ProductItem: the event's title and the coins it gives (android's two-line row). */
public final class ProductItemDelegate extends QuickItemBinder<ProductItem> {
    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void convert(BaseViewHolder holder, ProductItem item) {
        holder.setText(android.R.id.text1, AppConfig.INSTANCE.getCoinEventTitleString(item.event));
        holder.setText(android.R.id.text2, "+" + item.event.getValue());
    }
}
