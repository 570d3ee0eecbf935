/*
 * Recycler adapter for a settings list: getDefItemViewType returns each item's own type,
 * onCreateDefViewHolder picks the layout from it, and convert fills the views. Switch rows go
 * through the generated view binding; other rows go through id lookups on the holder for title,
 * badge, secondary text, back icon, message and click listener. Holders are reused, so listeners
 * are set explicitly every time, including to null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ItemSettingSelectBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds SettingItem rows to item_setting_normal, switch rows (type 1) to item_setting_select; the
 * item list must not be null.
 */
public final class SettingAdapter extends BaseListAdapter {
    public SettingAdapter(List<SettingItem> list) {
        super(R.layout.item_setting_normal, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    /** An empty list filled later with setList; each row carries its own listeners. */
    public SettingAdapter(OnSettingChangeListener listener) {
        this(new java.util.ArrayList<SettingItem>());
    }

    /** Type-1 rows (switches) are drawn with item_setting_select. */
    @Override
    protected int getDefItemViewType(int position) {
        // Any type other than 1 falls through to the default layout given in the constructor.
        return ((SettingItem) getData().get(position)).getType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? createBaseViewHolder(parent, R.layout.item_setting_select) : super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        List parts;
        SettingItem settingItem = (SettingItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(settingItem, "item");
        if (settingItem.getType() == 1) {
            // The switch takes the item's value before the item's listener is attached.
            ItemSettingSelectBinding binding = ItemSettingSelectBinding.bind(baseViewHolder.itemView);
            binding.itemTitle.setText(settingItem.getTitle());
            // Without clearing first, setChecked on a recycled switch would fire the listener left
            // over from the row it showed before.
            binding.switchBtn.setOnCheckedChangeListener(null);
            binding.switchBtn.setChecked(settingItem.getValue());
            binding.switchBtn.setOnCheckedChangeListener(settingItem.getOnCheckedChangeListener());
            return;
        }
        BGABadgeTextView bGABadgeTextView = (BGABadgeTextView) baseViewHolder.getView(R.id.item_title);
        if (settingItem.isNotify()) {
            cn.bingoogolapple.badgeview.a_2 bGABadgeDelegate = bGABadgeTextView.a;
            bGABadgeDelegate.i = " ";
            bGABadgeDelegate.k = true;
            bGABadgeDelegate.a_5.postInvalidate();
        } else {
            bGABadgeTextView.a.b();
        }
        // a title of the form "name#extra" is shown in two text views
        if (StringsKt.contains(settingItem.getTitle(), "#", false)) {
            // For a title "Cache#12 MB", item_title shows "Cache" and item_sp shows "12 MB"; only
            // the first two parts are used.
            parts = StringsKt.split(settingItem.getTitle(), new String[]{"#"}, false, 0);
            bGABadgeTextView.setText((CharSequence) parts.get(0));
            ((TextView) baseViewHolder.getView(R.id.item_sp)).setText((CharSequence) parts.get(1));
        } else {
            bGABadgeTextView.setText(settingItem.getTitle());
        }
        View view = baseViewHolder.getView(R.id.back);
        // GONE rather than INVISIBLE, so a hidden back icon takes no space.
        view.setVisibility(settingItem.getShowIcon() ? View.VISIBLE : View.GONE);
        ((TextView) baseViewHolder.getView(R.id.item_msg)).setText(settingItem.getMsg());
        // Setting null when the item has no listener stops a recycled row from keeping the
        // previous row's click handler.
        if (settingItem.getOnClickListener() != null) {
            baseViewHolder.itemView.setOnClickListener(settingItem.getOnClickListener());
        } else {
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }
}
