/*
 * Binds each web-video item to a list_web_video_item row: the star value to the slanted tag view,
 * the title, tag text and source name to text views, and the icon, loaded through Glide, to the
 * image view. Tapping a row starts WebNavCommonActivity with the item's URL.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.studio.framework.activity.WebNavCommonActivity;
import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WebVideoAdapter extends BaseQuickAdapter<WebVideoItem, BaseViewHolder> {

    public WebVideoAdapter(List<WebVideoItem> data) {
        super(R.layout.list_web_video_item, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void convert(BaseViewHolder holder, WebVideoItem o) {
        WebVideoItem item = o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SlantedTextView tag = holder.getView(R.id.tag);
        tag.a(String.valueOf(item.getStar()));
        ImageView item_container = holder.getView(R.id.list_item_container);
        TextView title = holder.getView(R.id.title);
        title.setText(item.getTitle());
        TextView duration_tv = holder.getView(R.id.duration_tv);
        duration_tv.setText(item.getTag());
        TextView user_name = holder.getView(R.id.user_name);
        // The from string and the source name are joined with nothing between them.
        user_name.setText(getContext().getString(R.string.from) + item.getSourceName());
        Context context = getContext();
        RequestManager requestManager = Glide.with(context);
        // applyDefaultRequestOptions changes the defaults of the manager Glide returns for this
        // context, so caching all disk data also covers other loads made through it; it is
        // reapplied on every bind.
        requestManager.applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        requestManager.load(item.getIcon()).placeholder(R.drawable.bg_movie_item).centerCrop().into(item_container);
        // The listener captures this bind's context and item, so a recycled row gets the right URL
        // once it is bound again.
        holder.itemView.setOnClickListener(v -> WebNavCommonActivity.Starter.start(context, item.getUrl()));
    }
}
