/*
 * Shows the locally stored sites, adopts one as the current source and offers controls to switch
 * site, add a site, open settings or search. createContentView stores the binding that onCreate
 * and onResume read; if it is still null they throw. onResume rebuilds sites and siteNames while
 * the list is empty or no positive sourceId is known. With a usable site it shows the controls and
 * passes LoadSavedSourceTask and LoadMemberDataTask to xe0.D. Without one, it opens the add screen
 * on the first such resume and finishes on later ones. Taps reach onNoDoubleClick only by way of
 * onClick and NoDoubleClickListener.Companion.handleClick.
 */
package com.obvador.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.o;

import com.obvador.framework.databinding.ActivityMovieVipBinding;
import com.obvador.framework.widget.NoDoubleClickListener;
import com.obvador.framework.widget.SitesChoosePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import timber.log.Timber;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.DataUtils;
import unnamed.LoadMemberDataTask;
import unnamed.LoadSavedSourceTask;
import unnamed.MovieSource;
import unnamed.PreferenceStore;
import unnamed.SiteChooseListener;
import unnamed.SiteItem;
import unnamed.cf3;
import unnamed.iq1;
import unnamed.om0;
import unnamed.xe0;
import unnamed.xx5;

public final class MovieMemberActivity extends BaseActivity implements NoDoubleClickListener {
   public static final int UNSET_VALUE = 0;
   public ActivityMovieVipBinding binding;
   public MovieSource source;
   /**
    * Built in onResume over the current sites list and null until then, so a tap on the source row
    * before the first resume does nothing; onDestroy calls into it when present.
    */
   public SitesChoosePopup sitesPopup;
   /**
    * Filled by the loop in onResume with one name per entry of sites, in the same order.
    */
   public ArrayList<String> siteNames = new ArrayList<>();
   public ArrayList<SiteItem> sites = new ArrayList<>();
   /**
    * Lets the no-site path open the add screen only on its first run; any later resume with still
    * no usable site finishes the activity instead.
    */
   public boolean firstLaunch = true;
   /**
    * Id of the current site: zero or less means none has been adopted yet, which makes onResume
    * rebuild the list. The search screen receives it as its sourceId extra.
    */
   public long sourceId;

   /**
    * Inflates the layout and stores the binding before returning its root, because every other
    * method reads the binding field.
    */
   @Override
   public final View createContentView() {
      ActivityMovieVipBinding activityMovieVipBindingInflate = ActivityMovieVipBinding.inflate(getLayoutInflater());
      iq1.u(activityMovieVipBindingInflate, "inflate(layoutInflater)");
      this.binding = activityMovieVipBindingInflate;
      LinearLayout linearLayoutRoot = activityMovieVipBindingInflate.getRoot();
      iq1.u(linearLayoutRoot, "binding.root");
      return linearLayoutRoot;
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // Also pops the fragment back stack.
      o fragmentManager = N();
      fragmentManager.y(fragmentManager.new n(-1, 0), false);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityMovieVipBinding activityMovieVipBinding = this.binding;
      if (activityMovieVipBinding == null) {
         iq1.b0("binding");
         throw null;
      }
      // All five controls share this activity as their listener, so every tap enters through
      // onClick and is routed by view id in onNoDoubleClick.
      activityMovieVipBinding.lySource.setOnClickListener(this);
      ActivityMovieVipBinding activityMovieVipBinding2 = this.binding;
      if (activityMovieVipBinding2 == null) {
         iq1.b0("binding");
         throw null;
      }
      activityMovieVipBinding2.backBtn.setOnClickListener(this);
      ActivityMovieVipBinding activityMovieVipBinding3 = this.binding;
      if (activityMovieVipBinding3 == null) {
         iq1.b0("binding");
         throw null;
      }
      activityMovieVipBinding3.addTv.setOnClickListener(this);
      ActivityMovieVipBinding activityMovieVipBinding4 = this.binding;
      if (activityMovieVipBinding4 == null) {
         iq1.b0("binding");
         throw null;
      }
      activityMovieVipBinding4.btnSearch.setOnClickListener(this);
      ActivityMovieVipBinding activityMovieVipBinding5 = this.binding;
      if (activityMovieVipBinding5 != null) {
         activityMovieVipBinding5.settingBtn.setOnClickListener(this);
      } else {
         iq1.b0("binding");
         throw null;
      }
   }

   @Override
   public final void onDestroy() {
      // The popup call is wrapped so that any exception it throws is swallowed and super.onDestroy
      // still runs.
      try {
         BasePopupView basePopupView = this.sitesPopup;
         if (basePopupView != null) {
            basePopupView.s();
         }
      } catch (Exception e) {
         Objects.requireNonNull(Timber.Forest);
      }
      super.onDestroy();
   }

   @Override
   public void onNoDoubleClick(View v) {
      // A null view gives a null id, which matches none of the branches below, so the tap is
      // ignored.
      Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
      if (viewId != null && viewId.intValue() == R.id.ly_source) {
         BasePopupView basePopupView = this.sitesPopup;
         if (basePopupView != null) {
            basePopupView.I();
            return;
         }
         return;
      }
      if (viewId != null && viewId.intValue() == R.id.back_btn) {
         finish();
         return;
      }
      if (viewId != null && viewId.intValue() == R.id.add_tv) {
         // Type 7 is the same extra that onResume sends when no site exists; the settings button
         // sends type 8 to the same activity.
         Intent intent = new Intent(this, (Class<?>) CommonFragmentActivity.class);
         intent.putExtra("type", 7);
         startActivity(intent);
         return;
      }
      if (viewId != null && viewId.intValue() == R.id.setting_btn) {
         Intent intent2 = new Intent(this, (Class<?>) CommonFragmentActivity.class);
         intent2.putExtra("type", 8);
         startActivity(intent2);
      } else if (viewId != null && viewId.intValue() == R.id.btn_search) {
         Objects.requireNonNull(Timber.Forest);
         Intent intent3 = new Intent(this, (Class<?>) OtherSourceSearchActivity.class);
         // The value may still be zero or less when no site with a positive id was found.
         intent3.putExtra("sourceId", this.sourceId);
         startActivity(intent3);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The site list is built until a usable site is found; the first such site becomes the current source.
      if (this.sites.isEmpty() || this.sourceId <= 0) {
         // Cleared because this block runs again on every resume while no usable site exists, and
         // names would otherwise pile up.
         this.siteNames.clear();
         // The field is replaced rather than appended to, so sites reflects what storage holds at
         // this resume.
         this.sites = (ArrayList) DataUtils.getLocalSites();
         Timber.Forest forest = Timber.Forest;
         this.sites.size();
         Objects.requireNonNull(forest);
         Iterator<SiteItem> it = this.sites.iterator();
         while (it.hasNext()) {
            SiteItem next = it.next();
            // Only the first positive id is kept; later sites add only their names. For ids 0, 3,
            // 7: the 0 is taken but leaves sourceId at 0, so 3 replaces it, and 7 is skipped
            // because 3 > 0.
            if (this.sourceId <= 0) {
               Number siteId = next.getSiteId();
               iq1.u(siteId, "i.siteId");
               this.sourceId = siteId.longValue();
            }
            ArrayList<String> arrayList = this.siteNames;
            String name = next.getName();
            iq1.u(name, "i.name");
            arrayList.add(name);
         }
         // No positive id after the loop means there is no usable site.
         if (this.sourceId <= 0) {
            // On the first run the four controls are hidden (8 is View.GONE) and the add screen
            // opens; returning from it resumes this activity and runs the block again. On later
            // runs with still no site the activity finishes.
            if (this.firstLaunch) {
               this.firstLaunch = false;
               ActivityMovieVipBinding activityMovieVipBinding = this.binding;
               if (activityMovieVipBinding == null) {
                  iq1.b0("binding");
                  throw null;
               }
               activityMovieVipBinding.lySource.setVisibility(8);
               ActivityMovieVipBinding activityMovieVipBinding2 = this.binding;
               if (activityMovieVipBinding2 == null) {
                  iq1.b0("binding");
                  throw null;
               }
               activityMovieVipBinding2.addTv.setVisibility(8);
               ActivityMovieVipBinding activityMovieVipBinding3 = this.binding;
               if (activityMovieVipBinding3 == null) {
                  iq1.b0("binding");
                  throw null;
               }
               activityMovieVipBinding3.settingBtn.setVisibility(8);
               ActivityMovieVipBinding activityMovieVipBinding4 = this.binding;
               if (activityMovieVipBinding4 == null) {
                  iq1.b0("binding");
                  throw null;
               }
               activityMovieVipBinding4.btnSearch.setVisibility(8);
               Intent intent = new Intent(this, (Class<?>) CommonFragmentActivity.class);
               intent.putExtra("type", 7);
               startActivity(intent);
            } else {
               finish();
            }
         } else {
            // With a site, the source row, settings and search are shown (0 is View.VISIBLE) while
            // the add link stays hidden.
            ActivityMovieVipBinding activityMovieVipBinding5 = this.binding;
            if (activityMovieVipBinding5 == null) {
               iq1.b0("binding");
               throw null;
            }
            activityMovieVipBinding5.lySource.setVisibility(0);
            ActivityMovieVipBinding activityMovieVipBinding6 = this.binding;
            if (activityMovieVipBinding6 == null) {
               iq1.b0("binding");
               throw null;
            }
            activityMovieVipBinding6.settingBtn.setVisibility(0);
            ActivityMovieVipBinding activityMovieVipBinding7 = this.binding;
            if (activityMovieVipBinding7 == null) {
               iq1.b0("binding");
               throw null;
            }
            activityMovieVipBinding7.btnSearch.setVisibility(0);
            ActivityMovieVipBinding activityMovieVipBinding8 = this.binding;
            if (activityMovieVipBinding8 == null) {
               iq1.b0("binding");
               throw null;
            }
            activityMovieVipBinding8.addTv.setVisibility(8);
            AppData app = AppData.INSTANCE;
            // The value stored under movie_site_source, read with sourceId as the second argument,
            // goes to LoadSavedSourceTask; sourceId itself is not changed here.
            long savedSourceId = PreferenceStore.INSTANCE.getLongValue("movie_site_source", this.sourceId);
            xe0.D(xx5.t(this), null, new LoadSavedSourceTask(savedSourceId, this, null), 3);
            Objects.requireNonNull(Timber.Forest);
            xe0.D(xx5.t(this), om0.b, new LoadMemberDataTask(this, null), 2);
         }
         // A new popup is built on every pass through this block over the sites list just loaded.
         // On the no-site path it is built as well, before finish or the add screen.
         cf3 popupInfo = new cf3();
         popupInfo.g = Boolean.FALSE;
         popupInfo.l = false;
         SitesChoosePopup sitesChoosePopup = new SitesChoosePopup(this, this.sites, new SiteChooseListener(this));
         sitesChoosePopup.a_4 = popupInfo;
         this.sitesPopup = sitesChoosePopup;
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
