/*
 * Serves as one click listener for several screens, picking the action by the type code fixed at
 * construction and casting target to the class that action needs. Codes 0 to 5 re-click a view,
 * report an ad click, open item 16 in MineFragment, show the speed menu, hide the ad row, or show
 * a summary popup; any other code offers to delete the favourites in WebFavListFragment. Each type
 * must be paired with a target of the matching class, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentDuanjuTablayoutBinding;
import com.studio.framework.databinding.FragmentMoviePlayBinding;
import com.studio.framework.widget.SummaryPopup;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object receiver = this.target;
        switch (type) {
            // The click is re-dispatched to the target view, so that view's own click handling
            // runs.
            case 0 -> {
                ((View)receiver).performClick();
            }
            case 1 -> {
                MetaAdEntity ad = (MetaAdEntity)receiver;
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Timber.Forest forest = Timber.Forest;
                ad.toString();
                // The listener is read from a static field at click time; when none is registered,
                // the click is dropped.
                MetaAdListener listener = MetaAdCache.listener;
                if(listener != null) {
                    listener.onAdClick(ad);
                }
            }
            case 2 -> {
                MineFragment mineFragment = (MineFragment)receiver;
                int i = MineFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.clickItem(16);
            }
            case 3 -> {
                MoviePlayFragment moviePlayFragment = (MoviePlayFragment)receiver;
                int i2 = MoviePlayFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(moviePlayFragment, "this$0");
                LinearLayout lySpeed = moviePlayFragment.getBinding().lySpeed;
                Intrinsics.checkNotNullExpressionValue(lySpeed, "lySpeed");
                moviePlayFragment.showSpeedMenu(lySpeed);
            }
            // The ad row is gone, so it also stops taking layout space.
            case 4 -> {
                DuanjuTabLayoutFragment duanjuFragment = (DuanjuTabLayoutFragment)receiver;
                int i3 = DuanjuTabLayoutFragment.FLAG;
                Intrinsics.checkNotNullParameter(duanjuFragment, "this$0");
                duanjuFragment.getBinding().adLy.setVisibility(View.GONE);
            }
            case 5 -> {
                TvCatalogDetailFragment tvCatalogDetailFragment = (TvCatalogDetailFragment)receiver;
                int i4 = TvCatalogDetailFragment.RESULT_FLAG;
                Intrinsics.checkNotNullParameter(tvCatalogDetailFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the popup is only built for an attached fragment.
                tvCatalogDetailFragment.requireContext();
                // The popup takes no automatic focus, is destroyed once dismissed and draws a
                // shadow background.
                PopupOptions options = new PopupOptions();
                options.autoFocus = false;
                options.isDestroyOnDismiss = true;
                options.hasShadowBg = true;
                Context context = tvCatalogDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Video video = tvCatalogDetailFragment.video;
                // An unset video raises UninitializedPropertyAccessException naming mVideo instead
                // of handing null to the popup.
                if(video == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideo");
                    throw null;
                }
                BasePopupView simplePop = new SummaryPopup(context, video);
                simplePop.a = options;
                simplePop.H();
            }
            // Every type outside 0 to 5 lands here, so a code of 6 or -1 both open the delete
            // flow.
            default -> {
                WebFavListFragment webFavListFragment = (WebFavListFragment)receiver;
                int i5 = WebFavListFragment.LIST_FLAG;
                Intrinsics.checkNotNullParameter(webFavListFragment, "this$0");
                BaseListAdapter baseQuickAdapter = webFavListFragment.mAdapter;
                // An unset adapter raises UninitializedPropertyAccessException naming mAdapter.
                if(baseQuickAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The confirmation only appears when the list has at least one item; with an empty
                // list the click does nothing.
                if(!((Collection)baseQuickAdapter.items).isEmpty()) {
                    // The cancelable dialog uses the dialog_style theme; confirm hands off to
                    // DialogConfirmListener with the fragment and code 3, cancel to
                    // DialogButtonListener with code 2.
                    AlertDialog.Builder baseBuilder = new AlertDialog.Builder(webFavListFragment.requireContext(), R.style.dialog_style);
                    baseBuilder.setTitle(R.string.delete);
                    baseBuilder.setCancelable(true);
                    baseBuilder.setPositiveButton(R.string.confirm, new DialogConfirmListener(webFavListFragment, 3));
                    baseBuilder.setNegativeButton(R.string.cancel, new DialogButtonListener(2));
                    baseBuilder.show();
                }
            }
        }
    }

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public ClickDispatcher4(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
