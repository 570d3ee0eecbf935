package unnamed;

import android.view.View;

import com.studio.framework.activity.DownloadPlayActivity;

/**
 * A video tapped in DownloadPlayActivity's DownloadMediaIndexPopup: the activity plays it and marks
 * it in its own list, as a tap in that list does.
 */
public final class DownloadIndexClickListener implements OnItemClickListener {
    public final DownloadPlayActivity activity;

    public DownloadIndexClickListener(DownloadPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        activity.currentIndex = position;
        activity.playVideoAt(position);
        activity.mAdapter.selectPosition(position);
    }
}
