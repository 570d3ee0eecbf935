package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/** The imported sites of AllMovieSiteFragment: name, group and status of each (row list_movie_site). */
public final class SiteAdapter extends BaseListAdapter<MovieSiteDb, BaseViewHolder> implements AdapterExtension {
    public SiteAdapter(List<MovieSiteDb> data) {
        super(R.layout.list_movie_site, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MovieSiteDb item) {
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.group, item.getGroup());
        holder.setText(R.id.status, item.getStatus());
    }

    @Override
    public LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        return AdapterExtension.Defaults.create(adapter);
    }
}
