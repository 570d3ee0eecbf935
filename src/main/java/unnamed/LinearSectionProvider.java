/*
 * Binds a SettingSelectItemEntity to the same settings_item layout as the grid section. It fills
 * the nested itemList RecyclerView through a LinearItemAdapter. Unlike the grid section, it leaves
 * the title view untouched. It also creates a fresh layout manager and adapter on every bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class LinearSectionProvider extends SingleLayoutAdapter {
    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        SettingSelectItemEntity data = (SettingSelectItemEntity)o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        LinearLayoutManagerWrapper wrapper = new LinearLayoutManagerWrapper(getContext());
        // The adapter is built over the entity's item list as returned by getData.
        LinearItemAdapter adapter = new LinearItemAdapter(data.getData());
        ((RecyclerView) holder.getView(R.id.itemList)).setLayoutManager(wrapper);
        ((RecyclerView) holder.getView(R.id.itemList)).setAdapter(adapter);
    }
    @Override
    public final int getLayoutId() {
        return R.layout.settings_item;
    }
}
