package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/**
 * Text list of CommonListPopup: one button per text, the row at selectedPosition highlighted. A tap
 * on a child view registered with addChildClickViewIds reaches onItemChildClickListener.
 */
public final class CommonListAdapter extends BaseListAdapter<String, BaseViewHolder> {
    public int selectedPosition = 0;
    public ItemSelectedListener onItemChildClickListener;

    public CommonListAdapter(List<String> items) {
        super(R.layout.item_player_source, items);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemSelected(this, view, position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView text = holder.getView(R.id.item_btn);
        text.setText(item);
        text.setSelected(getItemPosition(item) == selectedPosition);
    }
}
