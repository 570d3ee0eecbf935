/*
 * One click listener class shared by four fragment screens. The type chosen at construction
 * selects which fragment class the stored reference is cast to and what the click does. Type 0
 * forwards to MineFragment.clickItem, type 1 shows a logout confirmation dialog, and the other
 * branches open the profile screen. Any type other than 0, 1 or 2 falls to the last branch.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it must match the runtime class of fragment, because each
     * branch casts fragment to one specific type.
     */
    public final int type;
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                MineFragment mineFragment = (MineFragment) fragment;
                int mineFlags = MineFragment.FLAGS;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // Passes the fixed value 6 to the fragment's clickItem, which handles the rest of
                // the action.
                mineFragment.clickItem(6);
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                int initialValue = ProfileFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                FragmentActivity activity = profileFragment.getActivity();
                // getActivity is null when the fragment is not attached; in that case the click is
                // ignored and no dialog is shown.
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_style);
                    builder.setTitle(R.string.logout);
                    builder.setMessage(R.string.logout_msg);
                    Builder params = builder;
                    // Cancelable, so the back key can dismiss the dialog without running either
                    // button listener.
                    params.setCancelable(true);
                    // The confirm button uses DialogActionListener with type 2, and cancel uses
                    // DismissClickListener with type 3.
                    builder.setPositiveButton(R.string.confirm, new DialogActionListener(profileFragment, 2));
                    builder.setNegativeButton(R.string.cancel, new DismissClickListener(3));
                    builder.show();
                    return;
                }
                return;
            case 2:
                LiveDetailFragment liveDetailFragment = (LiveDetailFragment) fragment;
                int defaultPosition = LiveDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(liveDetailFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // the null check used in the logout branch.
                CommonFragmentActivity.IntentLauncher.startProfile(liveDetailFragment.requireContext());
                return;
            // Reached for type 3 and any other value; the cast fails with ClassCastException if
            // the fragment is not a TvCatalogDetailFragment.
            default:
                TvCatalogDetailFragment tvCatalogDetailFragment = (TvCatalogDetailFragment) fragment;
                int catalogFlags = TvCatalogDetailFragment.FLAGS;
                Intrinsics.checkNotNullParameter(tvCatalogDetailFragment, "this$0");
                CommonFragmentActivity.IntentLauncher.startProfile(tvCatalogDetailFragment.requireContext());
                return;
        }
    }

    public ClickActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
