package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/** The medias found on a web page, listed by WebMediaDownloadPopup (item_download): one title a row. */
public final class WebMediaAdapter extends BaseListAdapter<Media, BaseViewHolder> {
    public WebMediaAdapter(List<Media> data) {
        super(R.layout.item_download, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Media item) {
        holder.setText(R.id.title, item.getTitle());
        holder.getView(R.id.done).setVisibility(View.GONE);
        holder.getView(R.id.downloading).setVisibility(View.GONE);
    }
}
