package unnamed;

import android.view.View;

import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;

/**
 * Taps on the option menu of SearchWebFragment: favourite (saves the page unless it is saved),
 * ad (hides the ad container) and download (opens the download manager). The menu closes after
 * each.
 */
public final class OptionMenuClickListener implements View.OnClickListener {
    public final SearchWebFragment fragment;
    public final int kind;

    public OptionMenuClickListener(SearchWebFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.opFav) {
            if (!fragment.isFav) {
                fragment.addFavorite();
            }
        } else if (id == R.id.opAd) {
            fragment.mAdView.setVisibility(View.GONE);
        } else if (id == R.id.opDownload) {
            CommonFragmentActivity.IntentLauncher.startDownloadManager(fragment.requireContext());
        }
        fragment.optionMenu.setVisibility(View.GONE);
    }
}
