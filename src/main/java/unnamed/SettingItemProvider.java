/*
 * Binds a SettingItem into the normal setting row layout of a multi-type list: a badge state on
 * the title, a title optionally split in two at '#', an optional back icon, a message line and the
 * row's click listener.
 */
package unnamed;

import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingItemProvider extends BaseItemProvider {

    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_setting_normal;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        SettingItem item = (SettingItem) o;
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        BGABadgeTextView tv = (BGABadgeTextView) helper.getView(R.id.item_title);
        // One of the two badge branches runs on every bind, since a holder can be reused for a row
        // with a different notify flag.
        if (item.isNotify()) {
            // show a blank text badge and redraw the badged view
            BGABadgeViewHelper badgeHelper = tv.a;
            badgeHelper.i = " ";
            badgeHelper.k = true;
            badgeHelper.a_5.postInvalidate();
        } else {
            tv.a.b();
        }
        // Kotlin's split keeps trailing empty parts, so any title containing '#' yields at least
        // two; e.g. "Cache#12 MB" puts "Cache" in the title and "12 MB" in item_sp, and parts
        // after the second are ignored.
        if (StringsKt.contains(item.getTitle(), "#", false)) {
            List parts = StringsKt.split(item.getTitle(), new String[]{"#"}, false, 0);
            tv.setText((CharSequence) parts.get(0));
            ((TextView) helper.getView(R.id.item_sp)).setText((CharSequence) parts.get(1));
        } else {
            tv.setText(item.getTitle());
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden icon takes no space.
        helper.getView(R.id.back).setVisibility(item.getShowIcon() ? 0 : 8);
        ((TextView) helper.getView(R.id.item_msg)).setText(item.getMsg());
        // The listener is set or cleared on every bind so a reused row never keeps a previous
        // item's click action.
        if (item.getOnClickListener() != null) {
            helper.itemView.setOnClickListener(item.getOnClickListener());
        } else {
            helper.itemView.setOnClickListener(null);
        }
    }
}
