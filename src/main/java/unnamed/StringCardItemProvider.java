/*
 * Item provider for view type 0 rows built from item_card_string, showing a ThemeCatalog title in
 * the name text view. A child click collapses the group at the clicked position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

public final class StringCardItemProvider extends ItemProviderBase {
    @Override
    public final int getLayoutId() {
        return R.layout.item_card_string;
    }

    @Override
    public final int getDefItemViewType() {
        return 0;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        // The bound data must be a ThemeCatalog, or this cast throws ClassCastException.
        ThemeCatalog item = (ThemeCatalog) data;
        ((TextView) helper.getView(R.id.name)).setText(item.info.getTitle());
    }

    @Override
    public final void onChildClick(BaseViewHolder helper, View view, Object data, int position) {
        ProviderAdapter<CatalogItem> adapter = getAdapter();
        ExpandableProviderAdapter expandableAdapter;
        if (adapter instanceof ExpandableProviderAdapter) {
            expandableAdapter = (ExpandableProviderAdapter) adapter;
        } else {
            expandableAdapter = null;
        }
        // The adapter is passed only when it is an ExpandableProviderAdapter; otherwise null is
        // passed.
        ExpandableProviderAdapter.collapse(expandableAdapter, position);
    }
}
