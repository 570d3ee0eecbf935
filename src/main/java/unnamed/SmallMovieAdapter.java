package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The video grid of SmallMovieListFragment: each video's cover and title (item_movie_common); a
 * tap hands the video to the listener. Load-more is a LoadMoreHelper (AdapterExtension).
 */
public final class SmallMovieAdapter extends BaseListAdapter<Object, BaseViewHolder> implements AdapterExtension {
    public final EventListener3 listener;

    public SmallMovieAdapter(EventListener3 listener) {
        super(R.layout.item_movie_common, new ArrayList<>());
        this.listener = listener;
        setOnItemClickListener((adapter, view, position) -> {
            Object item = getItem(position);
            if (item instanceof Video) {
                this.listener.onEvent((Video) item);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        if (item instanceof Video) {
            Video video = (Video) item;
            holder.setText(R.id.tv_title, video.getTitle());
            List<String> cover = video.getCover();
            Glide.with(holder.itemView).load(cover == null || cover.isEmpty() ? null : cover.get(0)).into((ImageView) holder.getView(R.id.iv_cover));
        }
    }
}
