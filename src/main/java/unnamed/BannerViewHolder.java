package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;

/** One page of WebGuidePopup's banner (item_web_guide): an icon, a title and an info text. */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView tv;
    public final TextView mMainContentTv;

    public BannerViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
        tv = view.findViewById(R.id.title);
        mMainContentTv = view.findViewById(R.id.content);
    }
}
