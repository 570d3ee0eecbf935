package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds switch rows (SettingItem of type 1, such as the green-mode switch of the mine tab) to
 * item_setting_select: the title, the switch set to the item's value, and the item's checked-change
 * listener. The switch is set before the listener is attached, so binding does not fire it.
 */
public final class LinearItemAdapter extends BaseListAdapter {
    public LinearItemAdapter(List<SettingItem> list) {
        super(R.layout.item_setting_select, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        SettingItem item = (SettingItem) obj;
        ((TextView) holder.getView(R.id.item_title)).setText(item.getTitle());
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_btn);
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(item.getValue());
        switchButton.setOnCheckedChangeListener(item.getOnCheckedChangeListener());
    }
}
