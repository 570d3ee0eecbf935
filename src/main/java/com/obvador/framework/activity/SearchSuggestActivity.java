/*
 * Provides a search entry screen built around a MaterialSearchBar and two tag lists. One list
 * holds hot keys from LoadHotKeysTask; the other holds the ten most recent saved queries, re-read
 * from the database on every resume. The activity is the bar's action listener: C saves a query
 * and launches a search, B acts on button codes and H on a boolean from the bar. All three share
 * lastQuery so the placeholder can show it again. Taps on tags and suggestions go to separate
 * listener objects bound to this activity.
 */
package com.obvador.framework.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.obvador.framework.databinding.ActivitySearchSuggestBinding;
import com.obvador.framework.db.SearchKeyDao;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.DaoSession;
import unnamed.DataUtils;
import unnamed.LoadHotKeysTask;
import unnamed.SearchKey;
import unnamed.SearchTextWatcher;
import unnamed.dk3;
import unnamed.iq1;
import unnamed.om0;
import unnamed.xe0;
import unnamed.xx5;
import unnamed.zs4;

public final class SearchSuggestActivity extends BaseActivity implements MaterialSearchBar.b {
   public static final int DEFAULT_FLAG = 0;
   public ActivitySearchSuggestBinding binding;
   /**
    * The last query accepted by C; it stays null until then, and a null passed to setText shows as
    * empty text.
    */
   public String lastQuery;
   public final ArrayList suggestions = new ArrayList<>();

   @Override
   public final View createContentView() {
      ActivitySearchSuggestBinding activitySearchSuggestBindingInflate = ActivitySearchSuggestBinding.inflate(getLayoutInflater());
      iq1.u(activitySearchSuggestBindingInflate, "inflate(layoutInflater)");
      this.binding = activitySearchSuggestBindingInflate;
      FrameLayout frameLayoutRoot = activitySearchSuggestBindingInflate.getRoot();
      iq1.u(frameLayoutRoot, "binding.root");
      return frameLayoutRoot;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
      if (activitySearchSuggestBinding == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding.searchBar.setSuggestionsEnabled(false);
      ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
      if (activitySearchSuggestBinding2 == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding2.searchBar.u();
      ActivitySearchSuggestBinding activitySearchSuggestBinding3 = this.binding;
      if (activitySearchSuggestBinding3 == null) {
         iq1.b0("binding");
         throw null;
      }
      // The activity itself receives the bar's actions through B, C and H.
      activitySearchSuggestBinding3.searchBar.setOnSearchActionListener(this);
      ActivitySearchSuggestBinding activitySearchSuggestBinding4 = this.binding;
      if (activitySearchSuggestBinding4 == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding4.searchBar.c(new SearchTextWatcher(this));
      ActivitySearchSuggestBinding activitySearchSuggestBinding5 = this.binding;
      if (activitySearchSuggestBinding5 == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding5.searchBar.setSuggestionsClickListener(new SuggestionClickListener(this));
      ActivitySearchSuggestBinding activitySearchSuggestBinding6 = this.binding;
      if (activitySearchSuggestBinding6 == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding6.tagHotKey.setOnTagClickListener(new HotKeyClickListener(this));
      ActivitySearchSuggestBinding activitySearchSuggestBinding7 = this.binding;
      if (activitySearchSuggestBinding7 == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding7.tagLastSearch.setOnTagClickListener(new LastSearchClickListener(this));
      xe0.D(xx5.t(this), om0.c, new LoadHotKeysTask(this, null, null), 2);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Loads the ten most recent search keys.
      ArrayList<String> arrayList = new ArrayList<>();
      // Any database error is swallowed and leaves arrayList empty or only partly filled, so the
      // recent list simply shows fewer keys.
      try {
         AppData app = AppData.INSTANCE;
         DaoSession daoSession = AppData.daoSession;
         iq1.s(daoSession);
         SearchKeyDao searchKeyDao = daoSession.getSearchKeyDao();
         dk3<SearchKey> queryBuilder = searchKeyDao.queryBuilder();
         queryBuilder.h(" DESC", SearchKeyDao.Properties.CreateTime);
         queryBuilder.e(10);
         List<SearchKey> keys = queryBuilder.b().d();
         // A null or empty result adds nothing, so the tag list below ends up cleared.
         if (!(keys == null || keys.isEmpty())) {
            Iterator<SearchKey> it = keys.iterator();
            while (it.hasNext()) {
               String key = it.next().getKey();
               iq1.u(key, "key.key");
               arrayList.add(key);
            }
         }
      } catch (Exception e) {
         Objects.requireNonNull(Timber.Forest);
      }
      ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
      if (activitySearchSuggestBinding == null) {
         iq1.b0("binding");
         throw null;
      }
      TagContainerLayout tagLastSearch = activitySearchSuggestBinding.tagLastSearch;
      // Old tags are removed before the new ones are added, so each resume shows exactly the keys
      // just read instead of appending duplicates.
      tagLastSearch.g0.clear();
      tagLastSearch.removeAllViews();
      tagLastSearch.postInvalidate();
      Iterator<String> it2 = arrayList.iterator();
      while (it2.hasNext()) {
         String next = it2.next();
         ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
         if (activitySearchSuggestBinding2 == null) {
            iq1.b0("binding");
            throw null;
         }
         activitySearchSuggestBinding2.tagLastSearch.a(next);
      }
   }

   @Override
   public final void B(int buttonCode) {
      // Code 2 finishes the activity. Code 3 puts lastQuery back into the placeholder and then
      // calls q() on the bar. Any other code does nothing.
      if (buttonCode != 2) {
         if (buttonCode == 3) {
            ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
            if (activitySearchSuggestBinding == null) {
               iq1.b0("binding");
               throw null;
            }
            ((TextView) activitySearchSuggestBinding.searchBar.findViewById(R.id.mt_placeholder)).setText(this.lastQuery);
            ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
            if (activitySearchSuggestBinding2 != null) {
               activitySearchSuggestBinding2.searchBar.q();
               return;
            } else {
               iq1.b0("binding");
               throw null;
            }
         }
         return;
      }
      finish();
   }

   @Override
   public final void C(CharSequence text) {
      iq1.v(text, "text");
      // When zs4.P is true for the input, the method returns early, so nothing is saved and no
      // search starts.
      if (zs4.P(text)) {
         return;
      }
      String query = text.toString();
      // lastQuery is set before saving so B and H can show it later, and the key is saved before
      // the search screen starts, so it is already stored when this screen resumes and re-reads
      // the list.
      this.lastQuery = query;
      iq1.s(query);
      DataUtils.saveSearchKey(query);
      ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
      if (activitySearchSuggestBinding == null) {
         iq1.b0("binding");
         throw null;
      }
      activitySearchSuggestBinding.searchBar.q();
      SearchActivity.Companion starter = SearchActivity.Companion;
      String keyword = this.lastQuery;
      iq1.s(keyword);
      // No finish follows, so this screen stays underneath the search screen and resumes when the
      // user returns.
      starter.start(this, keyword);
   }

   @Override
   public final void H(boolean enabled) {
      // Only false acts: the placeholder is made visible (0 is View.VISIBLE) and given lastQuery;
      // true does nothing.
      if (!enabled) {
         ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
         if (activitySearchSuggestBinding == null) {
            iq1.b0("binding");
            throw null;
         }
         ((TextView) activitySearchSuggestBinding.searchBar.findViewById(R.id.mt_placeholder)).setVisibility(0);
         ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
         if (activitySearchSuggestBinding2 == null) {
            iq1.b0("binding");
            throw null;
         }
         ((TextView) activitySearchSuggestBinding2.searchBar.findViewById(R.id.mt_placeholder)).setText(this.lastQuery);
      }
   }
}
