/*
 * Opens one of two screens from MovieDetailFragment, chosen by the action code given at
 * construction: 0 opens history, and any other value opens the download manager. requireContext
 * throws if the fragment is not attached when the click arrives.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.studio.framework.activity.CommonFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int action;

    public final MovieDetailFragment fragment;

    public FragmentClickListener(int i, MovieDetailFragment movieDetailFragment) {
        this.action = i;
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = MovieDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i3 = CommonFragmentActivity.DEFAULT_TYPE;
                Context contextRequireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                CommonFragmentActivity.IntentLauncher.startHistory(contextRequireContext);
                break;
            default:
                int i4 = CommonFragmentActivity.DEFAULT_TYPE;
                Context contextRequireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                CommonFragmentActivity.IntentLauncher.startDownloadManager(contextRequireContext2);
                break;
        }
    }
}
