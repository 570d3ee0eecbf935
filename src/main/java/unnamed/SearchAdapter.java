package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.ArrayList;

/**
 * The 3-column result grid of SearchFragment: each movie's poster, title and release date
 * (list_movie_item). A tap on a row (item_ly) goes to the listener as a child click.
 */
public final class SearchAdapter extends BaseListAdapter<Object, BaseViewHolder> implements AdapterExtension {
    public SearchAdapter(OnItemChildClickCallback listener) {
        super(R.layout.list_movie_item, new ArrayList<>());
        addChildClickIds(R.id.item_ly);
        this.onItemChildClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        if (item instanceof Movie) {
            Movie movie = (Movie) item;
            Glide.with(holder.itemView).load(movie.getPoster()).centerCrop().into((ImageView) holder.getView(R.id.movie_bg));
            holder.getView(R.id.platinum_iv).setVisibility(View.GONE);
            holder.setText(R.id.title, movie.getTitle());
            holder.setText(R.id.tag, movie.getReleaseDate());
        }
    }
}
