/*
 * Activity that shows content for one selected video source and lets the user switch that source.
 * onCreate reads the starting sourceId from the intent, starts MovieAllInitDataCoroutine on the IO
 * dispatcher, wires three buttons to this debounced listener and shows a one-time guide on the
 * source label. Tapping the source area opens a list popup built from sourceNames, and
 * changeSource updates sourceId, the label and the fragment placed in R.id.container. onCreate
 * reads binding right after super.onCreate, so createContentView must have run by then.
 */
package com.studio.framework.activity;

import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityMovieAllBinding;
import com.studio.framework.widget.DebounceClickListener;

import java.util.ArrayList;
import kotlin.ResultKt;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.BaseActivity2;
import unnamed.CategoryListFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import unnamed.MovieAllFragment;
import unnamed.MovieAllInitDataCoroutine;
import unnamed.PopupOptions;
import unnamed.PopupSelectListener;
import unnamed.SourceGuideListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.TapTargetSpec;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.VideoSource;

public final class MovieAllActivity extends BaseActivity2 implements DebounceClickListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The current source id starts from the intent extra and is overwritten by changeSource, which
     * stores the remapped id when its argument is 12.
     */
    public long sourceId;

    /**
     * Set by changeSource only when it builds a MovieAllFragment; switching to noSourceId leaves
     * the previous value in place.
     */
    public VideoSource currentSource;
    public ActivityMovieAllBinding binding;
    /**
     * Marker that makes changeSource show CategoryListFragment instead of a per-source
     * MovieAllFragment; it is compared with the raw argument, not the remapped id.
     */
    public final long noSourceId = -1;
    /**
     * Nothing in this class adds entries; the popup copies whatever this list holds at the moment
     * the source area is tapped.
     */
    public final ArrayList<String> sourceNames = new ArrayList<>();
    public final ArrayList<Long> sourceList = new ArrayList<>();

    @Override
    public final View createContentView() {
        // The binding is stored because onCreate and changeSource reach the views through it.
        ActivityMovieAllBinding inflated = ActivityMovieAllBinding.inflate(getLayoutInflater());
        binding = inflated;
        LinearLayout linearLayout = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -2 when the intent carries no "sourceId" extra.
        sourceId = getIntent().getLongExtra("sourceId", -2);
        Timber.Forest.getClass();
        // Initial loading runs on the IO dispatcher inside the lifecycle scope, so it is cancelled
        // if the activity is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MovieAllInitDataCoroutine(this, null));
        // All three views share this activity as listener; onNoDoubleClick tells them apart by
        // view id.
        binding.lySource.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        try {
            // The guide appears once: the flag is set right after showFor is called, not when the
            // user dismisses the guide.
            if (!AppConfig.INSTANCE.getSetupViewShowed("guideSourceExChange")) {
                TapTargetSpec tapTarget = new TapTargetSpec(binding.sourceTv, getString(R.string.change_source_type), getString(R.string.change_source_type_desc));
                tapTarget.outerCircleColorRes = R.color.theme_1_color;
                tapTarget.targetCircleColorRes = R.color.main;
                tapTarget.titleTextSize = 22;
                tapTarget.textColorRes = R.color.main;
                tapTarget.descriptionTextSize = 14;
                tapTarget.drawShadow = true;
                TapTargetView.showFor(this, tapTarget.target(), new SourceGuideListener(this));
                AppConfig.INSTANCE.setSetupViewShowed("guideSourceExChange");
            }
        } catch (Exception e) {
            Timber.Forest forest2 = Timber.Forest;
            e.toString();
            forest2.getClass();
            // If building or showing the guide throws, the flag is still set, so the guide is not
            // tried again on the next launch.
            AppConfig.INSTANCE.setSetupViewShowed("guideSourceExChange");
        }
    }

    /**
     * Dispatches on the clicked view id: ly_source opens the source list popup, back_btn finishes,
     * and search_btn opens SearchSuggestActivity; a null view or any other id does nothing.
     */
    @Override
    public void onNoDoubleClick(View v) {
        Integer viewId;
        if (v != null) {
            viewId = Integer.valueOf(v.getId());
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.ly_source) {
            int id = R.id.back_btn;
            if (viewId == null || viewId.intValue() != id) {
                if (viewId != null && viewId.intValue() == R.id.search_btn) {
                    startActivity(new Intent(this, SearchSuggestActivity.class));
                    return;
                }
                return;
            }
            finish();
            return;
        }
        PopupOptions popupOptions = new PopupOptions();
        popupOptions.requestFocus = false;
        String title = getResources().getString(R.string.change_source_type);
        // An empty sourceNames yields an empty array.
        String[] names = sourceNames.toArray(new String[0]);
        PopupSelectListener onSelectListener = new PopupSelectListener(this, 2);
        CenterListPopupView center = new CenterListPopupView(this);
        center.i0 = title;
        center.j0 = names;
        center.k0 = null;
        center.m0 = -1;
        center.l0 = onSelectListener;
        center.a = popupOptions;
        center.H();
    }

    /**
     * Runs the switch as a coroutine on the lifecycle scope because its body updates a view and
     * the fragment manager. Example: changeSource(12) stores the configured search-and-top id in
     * sourceId and builds a MovieAllFragment with that id as sourceType; changeSource(-1) stores
     * -1 and shows a CategoryListFragment.
     */
    public final void changeSource(long newSourceId) {
        @DebugMetadata(c = "com.studio.framework.activity.MovieAllActivity$changeSource$1", f = "MovieAllActivity.kt", l = {}, m = "invokeSuspend")
        final class ChangeSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            // completion is null when the coroutine is launched below; create supplies the real
            // continuation for the run.
            ChangeSourceCoroutine(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                // 12 is resolved to the configured search-and-top source
                long id = newSourceId;
                if (id == 12) {
                    id = AppConfig.INSTANCE.getDandanzSearchAndTopSourceId();
                }
                // sourceId is written before the label and the fragment are built, so both use the
                // remapped id.
                sourceId = id;
                Timber.Forest forest = Timber.Forest;
                forest.getClass();
                binding.sourceTv.setText(AppConfig.INSTANCE.getSourceText(sourceId));
                // The page report carries the label text that was just set from
                // AppConfig.getSourceText.
                reportPage(6, binding.sourceTv.getText().toString());
                androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                androidx.fragment.app.Fragment movieAllFragment;
                // Tests the original argument, so only a literal -1 picks CategoryListFragment;
                // the remapping of 12 affects only the local id.
                if (newSourceId == noSourceId) {
                    movieAllFragment = new CategoryListFragment();
                } else {
                    currentSource = AppConfig.INSTANCE.getSource(sourceId);
                    int defaultFlag = MovieAllFragment.ALL_TAB_INDEX;
                    long sourceType = MovieAllActivity.this.sourceId;
                    // The fragment learns its source through the "sourceType" argument, which
                    // holds the possibly remapped sourceId.
                    Bundle bundle = new Bundle();
                    bundle.putLong("sourceType", sourceType);
                    movieAllFragment = new MovieAllFragment();
                    movieAllFragment.setArguments(bundle);
                }
                // Both branches pass their fragment and R.id.container to the same transaction
                // calls.
                transaction.d(movieAllFragment, R.id.container);
                transaction.f();
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ChangeSourceCoroutine(completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((ChangeSourceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // EmptyCoroutineContext adds nothing, so the lifecycle scope's own main-thread dispatcher
        // is kept, and the job is cancelled if the activity is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeSourceCoroutine(null));
    }

    @Override
    public void onClick(View view) {
        // Raw clicks are forwarded to DebounceClickListener's default implementation rather than
        // handled here.
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }
}
