package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sites of SitesChooseSelectPopup's grid (item_site_choose): each row shows the site's name and
 * is marked while it is in selectedItems, which a tap toggles (ListenerAdapter).
 */
public final class SitesAdapter extends BaseListAdapter<MovieSiteDb, BaseViewHolder> implements AdapterExtension {
    public final ArrayList selectedItems = new ArrayList();

    public SitesAdapter(List<MovieSiteDb> data) {
        super(R.layout.item_site_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MovieSiteDb item) {
        holder.setText(R.id.title, item.getName());
        holder.getView(R.id.item_ly).setBackgroundColor(selectedItems.contains(item) ? Color.rgb(187, 222, 251) : Color.WHITE);
    }

    @Override
    public LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        return AdapterExtension.Defaults.create(adapter);
    }
}
