/*
 * Hosts a screen that shows either DoubanTopFragment or a MovieTopFragment for a chosen source
 * under R.id.container, with a header holding the source label, a back button and a search button.
 * onCreate starts MovieTopInitCoroutine on the main dispatcher and makes this activity the
 * listener of the three header views. Their clicks arrive in onClick, pass through DebounceHelper
 * and are routed by view id in onNoDoubleClick. selectSource swaps the fragment, updates the label
 * and reports the page. A guide pointing at the source label is shown until AppConfig records it
 * as shown.
 */
package com.studio.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityMovieTopBinding;
import com.studio.framework.widget.DebounceClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.BaseActivity2;
import unnamed.FragmentTransactions;
import unnamed.MovieTopFragment;
import unnamed.MovieTopInitCoroutine;
import unnamed.PopupOptions;
import unnamed.DoubanTopFragment;
import unnamed.SourceGuideListener;
import unnamed.TapTargetSpec;
import unnamed.VideoSource;
import unnamed.ViewActionDispatcher;

public final class MovieTopActivity extends BaseActivity2 implements DebounceClickListener {
    public static final int defaultCode;
    public ActivityMovieTopBinding viewBinding;
    /**
     * Labels listed by the source picker, in list order; they are read only at the moment the
     * picker is opened.
     */
    public final ArrayList<String> sourceNames = new ArrayList<>();
    public final ArrayList<Long> sourceIds = new ArrayList<>();
    /**
     * Id and source object of the last selection other than -1; selectSource(-1) leaves both
     * unchanged.
     */
    public long sourceId;
    public VideoSource source;

    static {
        defaultCode = 0;
    }

    @Override
    public View createContentView() {
        // The binding is stored before anything else so onCreate, onNoDoubleClick and selectSource
        // can reach the header views through viewBinding; each of those reads throws if this
        // method has not run first.
        ActivityMovieTopBinding inflate = ActivityMovieTopBinding.inflate(getLayoutInflater());
        viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed; because Dispatchers.Main is not the immediate dispatcher, its body starts
        // only after onCreate returns, after the listeners below are set.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MovieTopInitCoroutine(this, null));
        ActivityMovieTopBinding activityMovieTopBinding = this.viewBinding;
        ActivityMovieTopBinding activityMovieTopBinding2 = null;
        if (activityMovieTopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMovieTopBinding = null;
        }
        // All three header views share this activity as listener; onNoDoubleClick tells them apart
        // by view id.
        activityMovieTopBinding.lySource.setOnClickListener(this);
        ActivityMovieTopBinding activityMovieTopBinding3 = this.viewBinding;
        if (activityMovieTopBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMovieTopBinding3 = null;
        }
        activityMovieTopBinding3.backBtn.setOnClickListener(this);
        ActivityMovieTopBinding activityMovieTopBinding4 = this.viewBinding;
        if (activityMovieTopBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMovieTopBinding2 = activityMovieTopBinding4;
        }
        activityMovieTopBinding2.searchBtn.setOnClickListener(this);
        try {
            // The guide is shown only while the "guideSourceExChange" flag is unset, and the flag
            // is set right after showing, so it appears once.
            if (!AppConfig.INSTANCE.getSetupViewShowed("guideSourceExChange")) {
                Timber.Forest.getClass();
                ActivityMovieTopBinding activityMovieTopBinding5 = this.viewBinding;
                if (activityMovieTopBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityMovieTopBinding2 = activityMovieTopBinding5;
                }
                // The guide targets sourceTv with the change-source title and description strings;
                // the lines after it only style it, with text sizes 22 for the title and 14 for
                // the description.
                TapTargetSpec tapTargetConfig = new TapTargetSpec(activityMovieTopBinding2.sourceTv, getString(R.string.change_source_type), getString(R.string.change_source_type_desc));
                tapTargetConfig.outerCircleColorRes = R.color.theme_1_color;
                tapTargetConfig.targetCircleColorRes = R.color.main;
                tapTargetConfig.titleTextSize = 22;
                tapTargetConfig.textColorRes = R.color.main;
                tapTargetConfig.descriptionTextSize = 14;
                tapTargetConfig.drawShadow = true;
                TapTargetView.showFor(this, tapTargetConfig.target(), new SourceGuideListener(this));
                AppConfig.INSTANCE.setSetupViewShowed("guideSourceExChange");
            }
        } catch (Exception e) {
            Timber.Forest forest2 = Timber.Forest;
            e.toString();
            forest2.getClass();
            // Setting the flag in the failure path as well keeps a guide that failed to display
            // from being tried again on every later visit.
            AppConfig.INSTANCE.setSetupViewShowed("guideSourceExChange");
        }
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A null view gives a null id, which matches no branch and does nothing; ly_source opens
        // the source picker, back_btn closes the screen and search_btn opens
        // SearchSuggestActivity.
        Integer ids = view != null ? Integer.valueOf(view.getId()) : null;
        if (ids == null || ids.intValue() != R.id.ly_source) {
            if (ids == null || ids.intValue() != R.id.back_btn) {
                if (ids != null && ids.intValue() == R.id.search_btn) {
                    startActivity(new Intent(this, SearchSuggestActivity.class));
                    return;
                }
                return;
            }
            finish();
            return;
        }
        PopupOptions options = new PopupOptions();
        options.autoDismiss = false;
        String title = getResources().getString(R.string.change_source_type);
        // toArray copies the names at click time, so the picker shows the list as it is right now;
        // an empty list gives an empty array.
        String[] sites = this.sourceNames.toArray(new String[0]);
        ViewActionDispatcher dispatcher = new ViewActionDispatcher(this, 3);
        CenterListPopupView listPopup = new CenterListPopupView(this);
        listPopup.i0 = title;
        listPopup.j0 = sites;
        listPopup.k0 = null;
        listPopup.m0 = -1;
        listPopup.l0 = dispatcher;
        listPopup.a = options;
        listPopup.H();
    }

    @Override
    public void onClick(View view) {
        // Each click from the three header views enters here and is passed, together with this
        // activity, to DebounceHelper.dispatchClick.
        DebounceClickListener.DebounceHelper.dispatchClick(this, view);
    }

    /**
     * Id -1 selects DoubanTopFragment and the douban label without touching sourceId or source;
     * any other id is stored, its source and label text are looked up in AppConfig, and a
     * MovieTopFragment is created for it. For example selectSource(5) sets sourceId to 5 and gives
     * the fragment a Bundle whose "enum" entry is the Long 5.
     */
    public final void selectSource(long sourceId) {
        ActivityMovieTopBinding activityMovieTopBinding = null;
        if (sourceId == -1) {
            ActivityMovieTopBinding activityMovieTopBinding2 = this.viewBinding;
            if (activityMovieTopBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMovieTopBinding2 = null;
            }
            activityMovieTopBinding2.sourceTv.setText(getString(R.string.douban));
            androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.d(new DoubanTopFragment(), R.id.container);
            transaction.f();
        } else {
            this.sourceId = sourceId;
            this.source = AppConfig.INSTANCE.getSource(sourceId);
            ActivityMovieTopBinding activityMovieTopBinding3 = this.viewBinding;
            if (activityMovieTopBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMovieTopBinding3 = null;
            }
            activityMovieTopBinding3.sourceTv.setText(AppConfig.INSTANCE.getSourceText(this.sourceId));
            androidx.fragment.app.FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = FragmentTransactions.begin(supportFragmentManager2, "getSupportFragmentManager(...)", supportFragmentManager2);
            int i = MovieTopFragment.INITIAL_INDEX;
            long sourceId2 = this.sourceId;
            Bundle args = new Bundle();
            // The id is stored as a Serializable Long under the key "enum", so the fragment must
            // read it back with that key and that type.
            args.putSerializable("enum", Long.valueOf(sourceId2));
            androidx.fragment.app.Fragment fragment = new MovieTopFragment();
            fragment.setArguments(args);
            transaction.d(fragment, R.id.container);
            transaction.f();
        }
        ActivityMovieTopBinding activityMovieTopBinding4 = this.viewBinding;
        if (activityMovieTopBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMovieTopBinding = activityMovieTopBinding4;
        }
        // The label is read back after either branch has set it, so the reported text is the
        // douban string for -1 and the AppConfig source text otherwise; reportPage receives it
        // together with the constant 7.
        String text = activityMovieTopBinding.sourceTv.getText().toString();
        long j = 7;
        reportPage(j, text);
    }
}
