package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/**
 * Rows of the official-websites popup (item_app_websites): the site's title, a "go" button and,
 * when showShareButton is set, a "share" button.
 */
public final class AppWebsiteAdapter extends BaseQuickAdapter<AppWebsiteEntity, BaseViewHolder> {
    public final boolean showShareButton;

    public AppWebsiteAdapter(List<AppWebsiteEntity> data, boolean showShareButton) {
        super(R.layout.item_app_websites, data);
        this.showShareButton = showShareButton;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppWebsiteEntity item) {
        holder.setText(R.id.item_title, item.getTitle());
        holder.getView(R.id.share).setVisibility(showShareButton ? View.VISIBLE : View.GONE);
    }
}
