package unnamed;

import android.view.View;

import com.studio.framework.widget.TvVideoIndexPopup;

/** A video tapped in TvVideoIndexPopup (kind 10): it becomes the selected one and the drawer closes. */
public final class VideoIndexListener implements OnItemChildClickCallback {
    public final TvVideoIndexPopup popup;
    public final int kind;

    public VideoIndexListener(TvVideoIndexPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseListAdapter adapter, View view, int position) {
        popup.indexAdapter.setSelectedPosition(position);
        popup.dismiss();
    }
}
