package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/** The sites of a tag being added or edited (MovieSiteTagAddFragment): one row per site, by name. */
public final class SiteGroupItemAdapter extends BaseListAdapter<MovieSiteDb, BaseViewHolder> {
    public SiteGroupItemAdapter(List<MovieSiteDb> data) {
        super(R.layout.list_movie_site, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MovieSiteDb item) {
        holder.setText(R.id.title, item.getName());
    }
}
