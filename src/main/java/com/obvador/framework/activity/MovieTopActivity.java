/*
 * Shows a ranking in R.id.container, either a DoubanTopFragment or a MovieTopFragment for one
 * source, below a header with a source switcher, a back button and a search button. onCreate
 * passes LoadTopSourcesTask to xe0.D and wires the buttons. On the first visit only, it also shows
 * a TapTargetView guide on the source label. Tapping the source row opens a CenterListPopupView
 * over sourceNames whose choice goes to PopupSelectListener. selectSource swaps the fragment,
 * updates the label and reports the page using the label's text.
 */
package com.obvador.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o;

import com.obvador.framework.databinding.ActivityMovieTopBinding;
import com.obvador.framework.widget.NoDoubleClickListener;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.DoubanTopFragment;
import unnamed.LoadTopSourcesTask;
import unnamed.MovieSource;
import unnamed.MovieTopFragment;
import unnamed.PopupSelectListener;
import unnamed.SourceGuideListener;
import unnamed.cf3;
import unnamed.fi5;
import unnamed.iq1;
import unnamed.om0;
import unnamed.tw4;
import unnamed.xe0;
import unnamed.xx5;

public final class MovieTopActivity extends BaseActivity implements NoDoubleClickListener {
   public static final int UNSET_VALUE = 0;
   public ActivityMovieTopBinding binding;
   public MovieSource source;
   /**
    * Names offered in the switcher popup, in the order the list was filled; an empty list gives an
    * empty popup.
    */
   public ArrayList<String> sourceNames = new ArrayList<>();
   public ArrayList items = new ArrayList<>();
   /**
    * Only updated for non-Douban choices, so after choosing -1 it still holds the previous source
    * id.
    */
   public long sourceId;

   // -1 selects the Douban list, any other value a configured source.
   public final void selectSource(long sourceId) {
      if (sourceId == -1) {
         ActivityMovieTopBinding activityMovieTopBinding = this.binding;
         if (activityMovieTopBinding == null) {
            iq1.b0("binding");
            throw null;
         }
         activityMovieTopBinding.sourceTv.setText(getString(R.string.douban));
         o fragmentManager = N();
         iq1.u(fragmentManager, "supportFragmentManager");
         androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
         // Each call creates a new fragment instance and commits its own transaction.
         transaction.e(R.id.container, new DoubanTopFragment());
         transaction.g();
      } else {
         this.sourceId = sourceId;
         AppData app = AppData.INSTANCE;
         this.source = app.getSource(sourceId);
         ActivityMovieTopBinding activityMovieTopBinding2 = this.binding;
         if (activityMovieTopBinding2 == null) {
            iq1.b0("binding");
            throw null;
         }
         activityMovieTopBinding2.sourceTv.setText(app.getSourceName(this.sourceId));
         o fragmentManager2 = N();
         iq1.u(fragmentManager2, "supportFragmentManager");
         androidx.fragment.app.a transaction2 = new androidx.fragment.app.a(fragmentManager2);
         MovieTopFragment.Companion companion = MovieTopFragment.Companion;
         long id = this.sourceId;
         Bundle arguments = new Bundle();
         // The id is stored under the key "enum" as a Serializable Long, so the fragment has to
         // read it back with that key and type.
         arguments.putSerializable("enum", id);
         Fragment fragment = new MovieTopFragment();
         fragment.setArguments(arguments);
         transaction2.e(R.id.container, fragment);
         transaction2.g();
      }
      // The report uses the label just set: the douban string on the -1 path and the source's name
      // otherwise.
      ActivityMovieTopBinding activityMovieTopBinding3 = this.binding;
      if (activityMovieTopBinding3 != null) {
         reportPage(7L, activityMovieTopBinding3.sourceTv.getText().toString());
      } else {
         iq1.b0("binding");
         throw null;
      }
   }

   @Override
   public final View createContentView() {
      ActivityMovieTopBinding activityMovieTopBindingInflate = ActivityMovieTopBinding.inflate(getLayoutInflater());
      iq1.u(activityMovieTopBindingInflate, "inflate(layoutInflater)");
      this.binding = activityMovieTopBindingInflate;
      LinearLayout linearLayoutRoot = activityMovieTopBindingInflate.getRoot();
      iq1.u(linearLayoutRoot, "binding.root");
      return linearLayoutRoot;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      xe0.D(xx5.t(this), om0.b, new LoadTopSourcesTask(this, null), 2);
      ActivityMovieTopBinding activityMovieTopBinding = this.binding;
      if (activityMovieTopBinding == null) {
         iq1.b0("binding");
         throw null;
      }
      activityMovieTopBinding.lySource.setOnClickListener(this);
      ActivityMovieTopBinding activityMovieTopBinding2 = this.binding;
      if (activityMovieTopBinding2 == null) {
         iq1.b0("binding");
         throw null;
      }
      activityMovieTopBinding2.backBtn.setOnClickListener(this);
      ActivityMovieTopBinding activityMovieTopBinding3 = this.binding;
      if (activityMovieTopBinding3 == null) {
         iq1.b0("binding");
         throw null;
      }
      activityMovieTopBinding3.searchBtn.setOnClickListener(this);
      // Shows the source switch guide once.
      try {
         AppData app = AppData.INSTANCE;
         // Once the flag is set the method returns here, after all three listeners are already
         // wired.
         if (app.hasFlag("guideSourceExChange")) {
            return;
         }
         Objects.requireNonNull(Timber.Forest);
         ActivityMovieTopBinding activityMovieTopBinding4 = this.binding;
         if (activityMovieTopBinding4 == null) {
            iq1.b0("binding");
            throw null;
         }
         TextView sourceTv = activityMovieTopBinding4.sourceTv;
         String string = getString(R.string.change_source_type);
         String string2 = getString(R.string.change_source_type_desc);
         tw4 tapTarget = new fi5(sourceTv, string, string2);
         tapTarget.e = R.color.colorPrimaryDark;
         tapTarget.f = R.color.white;
         tapTarget.h = 22;
         tapTarget.g = R.color.white;
         tapTarget.i = 14;
         tapTarget.j = true;
         TapTargetView.f(this, tapTarget, new SourceGuideListener(this));
         // The flag is marked right after the guide starts, and also in the catch below, so a
         // failure while building the guide still keeps it from being tried again.
         app.markFlag("guideSourceExChange");
      } catch (Exception e) {
         Timber.Forest forest = Timber.Forest;
         e.toString();
         Objects.requireNonNull(forest);
         AppData.INSTANCE.markFlag("guideSourceExChange");
      }
   }

   @Override
   public void onNoDoubleClick(View v) {
      Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
      // The popup is built fresh on every tap from the current sourceNames, so names loaded after
      // an earlier tap appear on the next one.
      if (viewId != null && viewId.intValue() == R.id.ly_source) {
         cf3 popupInfo = new cf3();
         popupInfo.l = false;
         String string = getResources().getString(R.string.change_source_type);
         String[] names = (String[]) this.sourceNames.toArray(new String[0]);
         PopupSelectListener listener = new PopupSelectListener(this, 2);
         CenterListPopupView listPopup = new CenterListPopupView(this);
         listPopup.T = string;
         listPopup.U = names;
         listPopup.V = null;
         listPopup.a0 = -1;
         listPopup.W = listener;
         listPopup.a_4 = popupInfo;
         listPopup.I();
         return;
      }
      if (viewId != null && viewId.intValue() == R.id.back_btn) {
         finish();
      } else if (viewId != null && viewId.intValue() == R.id.search_btn) {
         // Opens SearchSuggestActivity with no extras.
         startActivity(new Intent(this, (Class<?>) SearchSuggestActivity.class));
      }
   }

   /**
    * Every registered view lands here, and the view is handed together with this activity to
    * NoDoubleClickListener.Companion.handleClick.
    */
   @Override
   public void onClick(View view) {
      NoDoubleClickListener.Companion.handleClick(this, view);
   }
}
