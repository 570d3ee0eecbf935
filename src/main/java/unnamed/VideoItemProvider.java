/*
 * Binds Video items into a list row whose layout is chosen by layoutType. A row has an optional
 * info bar with title, duration, channel name and first tag, a round channel avatar, and the first
 * cover image, both images loaded with Glide. A click listener is also set on item_root. Items
 * that are not Video are left unbound, and the provider's item type is fixed at 1.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItemProvider extends BaseItemProvider<Object> {
    public final EventListener3 channelHolder;
    /**
     * When true, the info bar and tag are hidden, but the avatar, cover and click listener are
     * still bound.
     */
    public final boolean hideInfo;
    public final int layoutType;

    public VideoItemProvider(EventListener3 listener, boolean hideInfo, int layoutType) {
        this.channelHolder = listener;
        this.hideInfo = hideInfo;
        this.layoutType = layoutType;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item type leaves the holder's views as they were.
        if (item instanceof Video) {
            SlantedTextView tvTag = helper.getView(R.id.tag);

            ImageView frontCover = helper.getView(R.id.video_user);
            ImageView backdropCover = helper.getView(R.id.list_item_container);
            View lyInfoBar = helper.getView(R.id.ly_info);

            if (this.hideInfo) {
                lyInfoBar.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
            } else {
                lyInfoBar.setVisibility(View.VISIBLE);

                TextView title = helper.getView(R.id.title);

                TextView duration = helper.getView(R.id.duration_tv);
                duration.setText(((Video) item).getDuration());

                TextView uploaderName = helper.getView(R.id.user_name);
                ChannelInfo channel = ((Video) item).getChannel();
                // A video without a channel gets null as the name text.
                uploaderName.setText(channel != null ? channel.getTitle() : null);

                List<String> tags = ((Video) item).getTags();
                // Only the first tag is used; an empty list hides the tag view and shows the plain
                // title.
                if (!tags.isEmpty()) {
                    // For source 14 the tag is written into the title instead: tag "news" and
                    // title "Hi" give "#news Hi", and the span from 0 to 5 (tag length plus one
                    // for '#') colours "#news" with a theme colour.
                    if (((Video) item).getSource() == 14L) {
                        tvTag.setVisibility(View.GONE);
                        String tagDigit = "#" + tags.get(0) + " " + ((Video) item).getTitle();
                        SpannableString spannable = new SpannableString(tagDigit);
                        spannable.setSpan(new ForegroundColorSpan(ThemeColors.Resolver.getColor(getContext(), 2131099760)), 0, tags.get(0).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        title.setText(spannable);
                    } else {
                        // Other sources show the slanted tag view, pass it the first tag, and keep
                        // the title plain.
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.a(tags.get(0));
                        title.setText(((Video) item).getTitle());
                    }
                } else {
                    tvTag.setVisibility(View.GONE);
                    title.setText(((Video) item).getTitle());
                }
            }

            Context frontCoverContext = getContext();
            GlideRequestManager glideRequestManager = com.bumptech.glide.a_2.b(frontCoverContext).c(frontCoverContext);
            // Avatar requests are circle-cropped and show R.drawable.user as the placeholder.
            glideRequestManager.applyDefaultOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.OPTION).circleCrop());
            ChannelInfo channel2 = ((Video) item).getChannel();
            ((GlideRequestBuilder) glideRequestManager.load(channel2 != null ? channel2.getIcon() : null).placeholder(R.drawable.user)).into(frontCover);

            // Centre crop is set on the view itself as well as on the Glide request below.
            backdropCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Only the first cover URL is loaded; a null or empty cover list starts no request for
            // backdropCover.
            if (((Video) item).getCover() != null) {
                List<String> urlList = ((Video) item).getCover();
                Intrinsics.checkNotNull(urlList);
                if (!urlList.isEmpty()) {
                    Context backdropCoverContext = getContext();
                    GlideRequestManager requestManager = com.bumptech.glide.a_2.b(backdropCoverContext).c(backdropCoverContext);
                    requestManager.applyDefaultOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.OPTION));

                    List<String> urlList2 = ((Video) item).getCover();
                    Intrinsics.checkNotNull(urlList2);
                    ((GlideRequestBuilder) ((GlideRequestBuilder) requestManager.load(urlList2.get(0)).placeholder(2131230855)).centerCrop()).into(backdropCover);
                }
            }

            // A new listener is attached on every bind, carrying this provider and the current
            // item.
            helper.getView(R.id.item_root).setOnClickListener(new VideoItemClickListener(this, item, 2));
        }
    }

    @Override
    public final int getItemType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        // Chooses the layout by layoutType: 0 gives item_small_video_rec, 2 gives
        // item_small_video_common, and any other value, 1 included, gives list_youtube_item.
        int i = this.layoutType;
        if (i == 0) {
            return R.layout.item_small_video_rec;
        }
        if (i == 2) {
            return R.layout.item_small_video_common;
        }
        return R.layout.list_youtube_item;
    }
}
