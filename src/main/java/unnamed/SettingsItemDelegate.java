/*
 * Binds one settings group row in the settings_item layout by giving its nested list a
 * SettingAdapter built from that item's entries.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemDelegate extends SingleLayoutAdapter {

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // The cast assumes this adapter only ever holds SettingListItemEntity items.
        SettingListItemEntity data = (SettingListItemEntity) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // A new layout manager and adapter are made on every bind: a recycled holder then drops
        // the previous item's entries, and RecyclerView refuses a layout manager already attached
        // to another list.
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getContext());
        SettingAdapter settingAdapter = new SettingAdapter(data.getData());
        ((RecyclerView) holder.getView(R.id.itemList)).setLayoutManager(layoutManager);
        ((RecyclerView) holder.getView(R.id.itemList)).setAdapter(settingAdapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.settings_item;
    }
}
