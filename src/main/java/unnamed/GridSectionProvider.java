/*
 * Binds a SettingGridEntity to the settings_item layout. It shows the entity's title and fills the
 * nested itemList RecyclerView with a five-column grid of its items. A new layout manager and
 * adapter are created on every bind, so nothing is carried over between recycled holders.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class GridSectionProvider extends SingleLayoutAdapter {
    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        SettingGridEntity data = (SettingGridEntity)o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // 5 is the column count; the manager uses this provider's context.
        GridLayoutManagerWrapper wrapper = new GridLayoutManagerWrapper(getContext(), 5);
        SettingItemDelegate.GridAdapter adapter = new SettingItemDelegate.GridAdapter(data.getData());
        TextView title = holder.getView(R.id.title);
        // Visibility is set on every bind, so the title shows whatever state a recycled holder
        // had.
        title.setVisibility(View.VISIBLE);
        title.setText(data.getTitle());
        RecyclerView itemList = holder.getView(R.id.itemList);
        itemList.setLayoutManager(wrapper);
        itemList.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.settings_item;
    }
}
