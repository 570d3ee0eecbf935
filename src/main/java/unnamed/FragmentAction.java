package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.studio.framework.activity.CommonFragmentActivity;

/**
 * A tap on a button of a fragment's popup; kind 2 (the download popup's manager button) opens the
 * download manager.
 */
public final class FragmentAction implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            CommonFragmentActivity.IntentLauncher.startDownloadManager(fragment.requireContext());
        }
    }
}
