/*
 * Activity built around the sites returned by LocalDataRepository.getAllOtherWebSite. onResume
 * loads them, picks the current sourceId and prepares SitesChoosePopup; clicks open that popup,
 * two CommonFragmentActivity screens, or a search for the current source. When no site exists, it
 * first opens CommonFragmentActivity with type 7 and finishes itself if the user comes back still
 * with none. Loading happens only while sites is empty, so once sites exist, later resumes keep
 * the same list, popup and sourceId.
 */
package com.studio.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.BasePopupView;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityMovieVipBinding;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.SitesChoosePopup;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.BaseActivity2;
import unnamed.LocalDataRepository;
import unnamed.MemberInitDataCoroutine;
import unnamed.MovieSiteDb;
import unnamed.PopupOptions;
import unnamed.SiteSelectCallback;
import unnamed.VideoSource;
import unnamed.VipSourceLoadCoroutine;

public final class MovieMemberActivity extends BaseActivity2 implements DebounceClickListener {
    public static final int DEFAULT_FLAG = 0;

    public ActivityMovieVipBinding binding;

    /**
     * Built in onResume and null until the first load, so a tap on ly_source before then does
     * nothing.
     */
    public SitesChoosePopup sitesPopup;
    /**
     * A value of zero or below means no site has been chosen yet.
     */
    public long sourceId;
    public final ArrayList<String> siteNames = new ArrayList<>();
    /**
     * An empty list is what makes onResume load again.
     */
    public List<MovieSiteDb> sites = new ArrayList<>();

    public VideoSource vipSource;
    /**
     * Lets the no-site case redirect to the type 7 screen once, then finish on the next resume
     * that still finds no site.
     */
    public boolean firstLaunch = true;

    @Override
    public final View createContentView() {
        ActivityMovieVipBinding inflated = ActivityMovieVipBinding.inflate(getLayoutInflater());
        binding = inflated;
        LinearLayout linearLayout = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    /**
     * Dispatches on the view id: ly_source opens the prepared popup, back_btn finishes, add_tv and
     * setting_btn open CommonFragmentActivity with type 7 and 8, and btn_search opens
     * ThirdSourceSearchActivity; a null view or any other id does nothing.
     */
    @Override
    public void onNoDoubleClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.ly_source) {
            if (viewId == null || viewId.intValue() != R.id.back_btn) {
                if (viewId == null || viewId.intValue() != R.id.add_tv) {
                    if (viewId == null || viewId.intValue() != R.id.setting_btn) {
                        int id = R.id.btn_search;
                        if (viewId != null && viewId.intValue() == id) {
                            Timber.Forest forest = Timber.Forest;
                            forest.getClass();
                            long currentSourceId = sourceId;
                            Intent intent = new Intent(this, ThirdSourceSearchActivity.class);

                            // The search screen receives the current sourceId as it stands, even
                            // if it is still zero or below.
                            intent.putExtra("sourceId", currentSourceId);
                            startActivity(intent);
                            return;
                        }
                        return;
                    }
                    Intent intent2 = new Intent(this, CommonFragmentActivity.class);
                    intent2.putExtra("type", 8);
                    startActivity(intent2);
                    return;
                }
                Intent intent3 = new Intent(this, CommonFragmentActivity.class);
                // This is the same type 7 screen that onResume opens when no site exists.
                intent3.putExtra("type", 7);
                startActivity(intent3);
                return;
            }
            finish();
            return;
        }
        BasePopupView basePopupView = sitesPopup;
        if (basePopupView != null) {
            basePopupView.H();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super runs first, and then popBackStack queues a pop of this activity's fragment back
        // stack.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lySource.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.addTv.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.settingBtn.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the first non-empty load, the list, names and popup stay as they were built, even
        // if the repository's sites change.
        if (this.sites.isEmpty()) {
            ArrayList<String> names = siteNames;
            // siteNames is cleared first so that repeated empty loads do not pile up names.
            names.clear();
            List<MovieSiteDb> allOtherWebSite = LocalDataRepository.INSTANCE.getAllOtherWebSite();
            sites = allOtherWebSite;
            Timber.Forest forest = Timber.Forest;
            allOtherWebSite.size();
            forest.getClass();
            // the first site becomes the current source when none is set yet
            for (MovieSiteDb site : sites) {
                // For example, with sourceId 0 and site ids 5 then 9, sourceId becomes 5 and stays
                // 5, and siteNames gets both names in order; a site whose id is zero or below is
                // never kept as the choice.
                long currentSourceId = sourceId;
                if (0 >= currentSourceId) {
                    currentSourceId = site.getSiteId();
                }
                sourceId = currentSourceId;
                String name = site.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                names.add(name);
            }
            // Still zero or below after the loop means no usable site was found.
            if (0 >= sourceId) {
                if (firstLaunch) {
                    // The first empty load hides the controls and opens the type 7 screen; when
                    // the user returns and there is still no site, the else branch closes this
                    // screen.
                    firstLaunch = false;

                    binding.lySource.setVisibility(View.GONE);
                    binding.addTv.setVisibility(View.GONE);
                    binding.settingBtn.setVisibility(View.GONE);
                    binding.btnSearch.setVisibility(View.GONE);
                    Intent intent = new Intent(this, CommonFragmentActivity.class);
                    intent.putExtra("type", 7);
                    startActivity(intent);
                } else {
                    finish();
                }
            } else {
                binding.lySource.setVisibility(View.VISIBLE);
                binding.settingBtn.setVisibility(View.VISIBLE);
                binding.btnSearch.setVisibility(View.VISIBLE);
                binding.addTv.setVisibility(View.GONE);
                // The configured VIP source for this site is loaded on the lifecycle scope's
                // dispatcher, while MemberInitDataCoroutine runs on IO.
                long vipMovieSource = AppConfig.INSTANCE.getVipMovieSource(sourceId);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VipSourceLoadCoroutine(vipMovieSource, this, null));
                Timber.Forest.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MemberInitDataCoroutine(this, null));
            }
            // The popup is rebuilt on every load, including the no-site case where it gets an
            // empty list; touches outside it do not dismiss it.
            PopupOptions popupOptions = new PopupOptions();
            Boolean bool = Boolean.FALSE;
            popupOptions.dismissOnTouchOutside = bool;
            popupOptions.requestFocus = false;
            SitesChoosePopup sitesChoosePopup = new SitesChoosePopup(this, sites, new SiteSelectCallback(this));
            sitesChoosePopup.a = popupOptions;

            sitesPopup = sitesChoosePopup;
        }
    }

    @Override
    public final void onDestroy() {
        // Any exception from the popup call is caught so that super.onDestroy still runs.
        try {
            BasePopupView basePopupView = sitesPopup;
            if (basePopupView != null) {
                basePopupView.f();
            }
        } catch (Exception e) {
            Timber.Forest.getClass();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Raw clicks are forwarded to DebounceClickListener's default implementation rather than
        // handled here.
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }
}
