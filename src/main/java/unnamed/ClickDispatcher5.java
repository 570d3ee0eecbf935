/*
 * Routes view clicks for several screens through one listener. caseId picks the branch, and target
 * is the screen that branch casts to and acts on. Case 0 saves the catalogs chosen on a catalog
 * screen and returns to the main activity. Cases 1 to 3 hand the click to a fragment action, an ad
 * dialog or a profile screen. Every other caseId offers a resolution picker for a TV catalog
 * fragment. Nothing is kept between clicks, so each call reads the target's current state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.impl.CenterListPopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.CatalogActivity;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.databinding.ActivityCatalogBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls to the resolution picker.
     */
    public final int caseId;
    /**
     * Must be of the type the chosen branch casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher5(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CatalogActivity this$05 = (CatalogActivity) this.target;
                int i6 = CatalogActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Catalogs are gathered in tag index order, so the saved list keeps that order.
                ArrayList<Catalog> arrayList2 = new ArrayList<>();
                ActivityCatalogBinding binding = this$05.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tag count is read once before the loop, and the binding is null-checked
                // again on each pass.
                int tagCount = binding.tagMine.getTags().size();
                for (int i7 = 0; i7 < tagCount; i7++) {
                    ActivityCatalogBinding activityCatalogBinding = this$05.binding;
                    if (activityCatalogBinding != null) {
                        String mTagAt = activityCatalogBinding.tagMine.b(i7);
                        Timber.Forest.getClass();
                        Catalog catalog = this$05.catalogMap.get(mTagAt);
                        // Tags with no entry in catalogMap and catalogs whose id is "-1" are left
                        // out. For example, with tags A, B and C, where B's id is "-1" and C is
                        // unmapped, only A is saved.
                        if (catalog != null && !Intrinsics.areEqual(catalog.getId(), "-1")) {
                            arrayList2.add(catalog);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // An empty list is passed on too, when no tag maps to a usable catalog.
                AppConfig.INSTANCE.setYGCatalogList(arrayList2);
                ContextExtKt.showMessage(R.string.sucess_next_rebot);
                Intent intent = new Intent(this$05, (Class<?>) MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity in the
                // task, and finish() then closes this catalog screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this$05.startActivity(intent);
                this$05.finish();
                return;
            case 1:
                MineFragment this$02 = (MineFragment) this.target;
                int i2 = MineFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.clickItem(13);
                return;
            case 2:
                MovieDetailFragment this$03 = (MovieDetailFragment) this.target;
                int i3 = MovieDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Without an ad from AdManager2 the click does nothing; otherwise loading is shown
                // before the dialog opens.
                if (AdManager2.getAd() != null) {
                    Timber.Forest.getClass();
                    LoadingExtKt.showLoading(this$03);
                    androidx.fragment.app.FragmentActivity requireActivity = this$03.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    DialogHelper.show(requireActivity, new ConfirmCallback(this$03), new CancelCallback());
                    return;
                }
                return;
            case 3:
                LiveDetailFragment this$04 = (LiveDetailFragment) this.target;
                int i4 = LiveDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                int i5 = CommonFragmentActivity.DEFAULT_TYPE;
                // requireContext throws if the fragment is not attached when the click arrives.
                Context requireContext2 = this$04.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                CommonFragmentActivity.IntentLauncher.startProfile(requireContext2);
                return;
            default:
                TvCatalogDetailFragment this$0 = (TvCatalogDetailFragment) this.target;
                int i = TvCatalogDetailFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A TreeMap iterates its keys in sorted order, so the labels appear in ascending
                // Resolution order.
                TreeMap<Resolution, String> treeMap = this$0.resolutionMap;
                // The picker needs at least two entries. With zero or one resolution there is
                // nothing to switch to, so the tip below is shown instead.
                if (!treeMap.isEmpty() && treeMap.size() != 1) {
                    ArrayList arrayList = new ArrayList();
                    Iterator<Map.Entry<Resolution, String>> it = treeMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Resolution key = it.next().getKey();
                        arrayList.add(AppConfig.INSTANCE.transResolutionString(key));
                    }
                    Context requireContext = this$0.requireContext();
                    // The title is read through the app-wide context, which must be set before
                    // this click or an exception is thrown.
                    Context context = AppContextHolder.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String string = context.getResources().getString(R.string.change_source);
                    // toArray with an empty String array yields a String[] sized to the label
                    // list.
                    Object[] array = arrayList.toArray(new String[0]);
                    // The popup gets no shadow background, the change_source title, the label
                    // array and a ResolutionSelectListener bound to this fragment.
                    PopupOptions popupOptions = new PopupOptions();
                    popupOptions.hasShadowBg = false;
                    CenterListPopupView centerListPopupView = new CenterListPopupView(requireContext);
                    centerListPopupView.i0 = string;
                    centerListPopupView.j0 = (String[]) array;
                    centerListPopupView.k0 = null;
                    centerListPopupView.m0 = -1;
                    centerListPopupView.l0 = new ResolutionSelectListener(this$0);
                    centerListPopupView.a = popupOptions;
                    centerListPopupView.H();
                    return;
                }
                ContextExtKt.showTip(R.string.no_other_resolution);
                return;
        }
    }
}
