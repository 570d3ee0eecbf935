/*
 * One click-listener class serves four fragments; type chooses the action, and target is cast to
 * the fragment that type expects. Type 0 calls MineFragment.clickItem(3). Type 1 shows a
 * SummaryPopup for the detail fragment's video. Type 2 opens CommonFragmentActivity. Any other
 * type asks the user to confirm deleting web history. A type paired with the wrong fragment class
 * fails with ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import androidx.appcompat.app.AlertDialog;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.widget.SummaryPopup;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Must match the class of target as the switch expects: 0 MineFragment, 1
     * MovieDetailFragment3, 2 TvCatalogDetailFragment, and any other WebHistoryFragment.
     */
    public final int type;
    public final Fragment target;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                MineFragment mineFragment = (MineFragment) this.target;
                mineFragment.clickItem(3);
                break;
            }
            case 1: {
                MovieDetailFragment3 detailFragment = (MovieDetailFragment3) this.target;
                detailFragment.requireContext();
                PopupInfo info = new PopupInfo();
                info.k = Boolean.FALSE;
                info.p = true;
                info.s = true;
                Context popupContext = detailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(popupContext, "requireContext(...)");
                Video video = detailFragment.video;
                // An unset video raises the Kotlin uninitialized-property exception; that call
                // always throws, so the throw null never runs.
                if (video == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideo");
                    throw null;
                }
                BasePopupView popup = new SummaryPopup(popupContext, video);
                popup.a = info;
                popup.H();
                break;
            }
            case 2: {
                TvCatalogDetailFragment catalogFragment = (TvCatalogDetailFragment) this.target;
                Context context = catalogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                CommonFragmentActivity.Companion.open(context);
                break;
            }
            default:
                WebHistoryFragment f = (WebHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(f, "");
                ZmoresviewAdapter adapter = f.mAdapter;
                // As above, an unset adapter throws before any dialog is built.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                // The dialog appears only when the history has items; with an empty list the click
                // does nothing.
                if (!((Collection) adapter.mItems).isEmpty()) {


                    final AlertDialog.Builder builder = new AlertDialog.Builder(f.requireContext(), R.style.dialog_style);

                    builder.setTitle(R.string.delete);

                    // Cancelable, so the back press dismisses the dialog without running the
                    // confirm action.
                    builder.setCancelable(true);
                    // The confirm action is delegated to DialogClickListener1 with type 2 for this
                    // fragment.
                    builder.setPositiveButton(R.string.confirm, (new DialogClickListener1(f, 2)));
                    builder.setNegativeButton(R.string.cancel, (new DismissClickListener(1)));
                    builder.show();
                }
        }
    }


    public DialogClickListener3(Fragment target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
}
