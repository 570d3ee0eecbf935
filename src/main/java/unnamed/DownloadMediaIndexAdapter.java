package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/**
 * The downloaded videos of DownloadMediaIndexPopup (item_download_play): one button a video,
 * named by its episode name (else its title), the one at selectedPosition selected. Child-view taps
 * go to onItemChildClickListener with this adapter.
 */
public final class DownloadMediaIndexAdapter extends BaseListAdapter<DownloadVideo, BaseViewHolder> {
    public int selectedPosition;
    public OnItemChildClickCallback onItemChildClickListener;

    public DownloadMediaIndexAdapter(List<DownloadVideo> data) {
        super(R.layout.item_download_play, data);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, view, position);
        });
    }

    /** Moves the selection; the old and the new row are redrawn. */
    public void setSelectedPosition(int position) {
        int last = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, DownloadVideo item) {
        TextView button = holder.getView(R.id.item_btn);
        button.setText(item.getIndexName() != null ? item.getIndexName() : item.getTitle());
        button.setSelected(getItemPosition(item) == selectedPosition);
    }
}
