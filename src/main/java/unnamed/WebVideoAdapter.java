package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import java.util.List;

public final class WebVideoAdapter extends er {

    public WebVideoAdapter(List<WebVideoItem> data) {
        super(R.layout.list_web_video_item, data);
        ia2.f(data, "data");
    }

    @Override
    public final void j(BaseViewHolder holder, Object o) {
        // The item arrives untyped. Any object that is not a WebVideoItem fails this cast.
        WebVideoItem item = (WebVideoItem) o;
        ia2.f(holder, "holder");
        ia2.f(item, "item");
        SlantedTextView tag = holder.getView(R.id.tag);
        // The star value is shown as its String.valueOf text.
        tag.a(String.valueOf(item.getStar()));
        ImageView item_container = holder.getView(R.id.list_item_container);
        TextView title = holder.getView(R.id.title);
        title.setText(item.getTitle());
        TextView duration_tv = holder.getView(R.id.duration_tv);
        duration_tv.setText(item.getTag());
        TextView user_name = holder.getView(R.id.user_name);
        // The label and the source name are joined with no separator.
        user_name.setText(m().getString(R.string.from) + item.getSourceName());
        Context context = m();
        xb4 requestManager = com.bumptech.glide.a_2.b(context).c(context);
        requestManager.n(new ac4().j(kw0.a));
        ((jb4) ((jb4) requestManager.g(item.getIcon()).v(2131230855)).b()).a0(item_container);
        // The listener is set on every bind, replacing the one left by the previous item of a
        // recycled row.
        holder.itemView.setOnClickListener(new go(this, item, 1));
    }
}
