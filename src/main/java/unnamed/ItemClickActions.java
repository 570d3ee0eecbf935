package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.studio.framework.activity.DownloadPlayActivity;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.widget.PhoneAreaChoosePopup;

/**
 * Item taps by kind: 1 plays the tapped downloaded video in DownloadPlayActivity, as playNextVideo
 * does for the next one; 6 opens the tapped video of MovieDetailFragment2's list on its detail page;
 * 9 hands the tapped phone area of PhoneAreaChoosePopup to its listener and closes the popup.
 */
public final class ItemClickActions implements ItemClickListener, OnItemChildClickListener {
    private final Object target;
    private final int kind;

    public ItemClickActions(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        switch (kind) {
            case 1: {
                DownloadPlayActivity activity = (DownloadPlayActivity) target;
                activity.playVideoAt(position);
                activity.mAdapter.selectPosition(position);
                break;
            }
            case 6: {
                MovieDetailFragment2 fragment = (MovieDetailFragment2) target;
                MovieDetailActivity.IntentLauncher.start(fragment.requireContext(), (Video) adapter.getItem(position), null, null, null);
                break;
            }
            case 9: {
                PhoneAreaChoosePopup popup = (PhoneAreaChoosePopup) target;
                popup.onSelectListener.accept((MetaPhoneAreaEntity) adapter.getItem(position));
                popup.dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick((BaseListAdapter) adapter, view, position);
    }
}
