/*
 * Shows a movie list screen for the source given by the "sourceId" extra. onCreate reads that id,
 * launches a coroutine in the activity's scope on the main dispatcher to load the sources, wires
 * the source, back and search buttons to this listener, and shows a one-time guide over the source
 * label. onClick hands each click to the NoDoubleClickListener default implementation, and
 * onNoDoubleClick dispatches by view id: the source button opens a picker built from sourceNames,
 * back finishes, and search opens the suggestion screen.
 */
package com.obvador.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvador.framework.databinding.ActivityMovieAllBinding;
import com.obvador.framework.widget.NoDoubleClickListener;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import unnamed.AppDispatchers;
import unnamed.BaseActivity;
import unnamed.GuideStore;
import unnamed.GuideTargetListener;
import unnamed.LoadSourcesBlock;
import unnamed.PendingSource;
import unnamed.ScopeProvider;
import unnamed.SourceSelectListener;
import unnamed.cf3;
import unnamed.fi5;
import unnamed.tw4;

public final class MovieAllActivity extends BaseActivity implements NoDoubleClickListener {

    public static final Companion companion = new Companion();
    public ActivityMovieAllBinding binding;
    /**
     * Read with -2 as the fallback, so a missing extra is kept apart from defaultSourceId, which
     * is -1.
     */
    public long sourceId;
    /**
     * Copied into an array each time the picker opens, so the picker lists whatever names are
     * present at that moment; an empty list gives a picker with no items.
     */
    public ArrayList<String> sourceNames = new ArrayList<>();
    public ArrayList sourceItems = new ArrayList<>();
    public PendingSource pendingSource;
    public final long defaultSourceId = -1L;

    @Override
    public final View createRootView() {
        ActivityMovieAllBinding inflate = ActivityMovieAllBinding.inflate(getLayoutInflater());
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sourceId = getIntent().getLongExtra("sourceId", -2L);
        Timber.Forest.d("MovieAllActivity_onCreate:sourceId:" + sourceId + "");
        // The load block gets this activity and a null second argument, and runs in the scope tied
        // to this activity.
        BuildersKt.launch(ScopeProvider.scopeOf(this), AppDispatchers.main, CoroutineStart.DEFAULT,
                new LoadSourcesBlock(this, null));
        binding.lySource.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);

        try {
            GuideStore guideStore = GuideStore.instance;
            // The guide key is marked as shown right after the guide is displayed, so it appears
            // on only one visit.
            if (!guideStore.isGuideShown("guideSourceExChange")) {
                // 配置引导提示样式
                tw4 tapTarget = new fi5(binding.sourceTv, getString(R.string.change_source_type), getString(R.string.change_source_type_desc));
                tapTarget.e = R.color.colorPrimaryDark;
                tapTarget.f = R.color.white;
                tapTarget.h = 22;
                tapTarget.g = R.color.white;
                tapTarget.i = 14;
                tapTarget.j = true;
                // GuideTargetListener receives the guide's callbacks for this activity.
                TapTargetView.f(this, tapTarget, new GuideTargetListener(this));
                guideStore.markGuideShown("guideSourceExChange");
            }
        } catch (Exception e) {
            Timber.Forest.d(e.toString());
            // A failure while building or showing the guide still marks it as shown, so a failing
            // guide is not retried on every visit.
            GuideStore.instance.markGuideShown("guideSourceExChange");
        }
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.ly_source) {
            cf3 popupInfo = new cf3();
            popupInfo.l = false;
            String title = getResources().getString(R.string.change_source_type);
            String[] stringArray = (String[]) sourceNames.toArray(new String[0]);
            // The listener receives this activity and the value 2.
            SourceSelectListener sourceSelectListener = new SourceSelectListener(this, 2);

            // 来源选择弹窗
            CenterListPopupView popupView = new CenterListPopupView(MovieAllActivity.this);
            popupView.T = title;
            popupView.U = stringArray;
            popupView.V = null;
            popupView.a0 = -1;
            popupView.W = sourceSelectListener;
            popupView.a_4 = popupInfo;
            popupView.I();
        } else if (viewId != null && viewId.intValue() == R.id.back_btn) {
            finish();
        } else if (viewId != null && viewId.intValue() == R.id.search_btn) {
            // Opens the search suggestion screen without finishing this one.
            startActivity(new Intent(this, SearchSuggestActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        NoDoubleClickListener.DefaultImpls.onClick(this, v);
    }

    public static final class Companion {
    }
}
