/*
 * Handles a dialog button press in one of two ways, picked by the kind given to the constructor:
 * kind 0 treats the host as a MineFragment and wipes its watch history, and any other kind treats
 * the host as a SearchWebFragment and opens the history screen. The host is cast without a check,
 * so kind and fragment type must match or onClick throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.studio.framework.activity.CommonFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment host;

    public DialogClickListener6(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both dialogInterface and the button index i are ignored, so every button of the dialog
        // takes the same branch.
        switch (this.kind) {
            case 0: {
                MineFragment mineFragment = (MineFragment) host;
                int i1 = MineFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // Stored history is deleted first, then the in-memory list is cleared and pushed
                // to the adapter, so the screen and storage agree before the title refresh.
                LocalDataRepository.INSTANCE.deleteAllHistoryVideo();
                mineFragment.lastVideos.clear();
                BaseListAdapter baseListAdapter = mineFragment.mLastVideosAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.setItems(mineFragment.lastVideos);
                    mineFragment.lastTitleUpdate();
                    return;
                } else {
                    // Reached when the adapter was never set; by then the stored history is
                    // already deleted and lastVideos cleared.
                    Intrinsics.throwUninitializedPropertyAccessException("mLastVideosAdapter");
                    throw null;
                }
            }
            default: {
                SearchWebFragment searchWebFragment = (SearchWebFragment) host;
                int i2 = SearchWebFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(searchWebFragment, "this$0");
                int i3 = CommonFragmentActivity.DEFAULT_TYPE;
                Context requireContext = searchWebFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CommonFragmentActivity.Companion.startHistory(requireContext);
            }
        }
    }
}
