/*
 * One click listener class serves several screens: type picks the action, and target is cast to
 * the matching receiver. Type 0 calls clickItem(5) on a MineFragment. Type 1 may start an ad flow
 * from a TvCatalogDetailFragment. Type 2 calls o() on a SitesChoosePopup, and every other value
 * falls through to o() on a WebGuidePopup.
 */
package unnamed;

import android.view.View;

import com.studio.framework.widget.SitesChoosePopup;
import com.studio.framework.widget.WebGuidePopup;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object p, int n) {
        this.type = n;
        this.target = p;
    }
    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object dataHolder = this.target;
        switch (i) {
            case 0: {
                MineFragment mineFragment = (MineFragment)dataHolder;
                mineFragment.clickItem(5);
                return;
            }
            case 1: {
                TvCatalogDetailFragment tvCatalogDetailFragment = (TvCatalogDetailFragment)(dataHolder);
                Intrinsics.checkNotNullParameter((Object)tvCatalogDetailFragment, "this$0");
                // A click does nothing unless a loaded ad is available. When one is, the loading
                // indicator is shown first, then the activity-based launch gets separate result
                // and failure handlers.
                if (AdManager2.getLoadedAd() != null) {
                    Timber.Forest.getClass();
                    BaseBindingFragment.showLoading(tvCatalogDetailFragment);
                    ActivityAdLauncher.launch(tvCatalogDetailFragment.requireActivity(), new CatalogAdResultHandler(tvCatalogDetailFragment), new CatalogAdFailureHandler());
                }
                return;
            }
            case 2: {
                SitesChoosePopup sitesChoosePopup = (SitesChoosePopup)dataHolder;
                sitesChoosePopup.o();
                return;
            }
        }
        WebGuidePopup webGuidePopup = (WebGuidePopup)(dataHolder);
        webGuidePopup.o();
    }
}
