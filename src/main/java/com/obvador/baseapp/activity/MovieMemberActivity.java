/*
 * Lets the user browse movies from one locally stored site source at a time. onCreate loads every
 * MovieSiteDb row ordered by Quality descending then CreateTime ascending, takes the first row's
 * id as fallback, and either calls selectSource with the stored "movie_site_source" value or, when
 * there is no positive id, opens CommonFragmentActivity with type 7. selectSource checks the id
 * against the database, keeps it and its config in siteId and source, shows the site name and
 * commits a SiteMovieFragment into the container. Clicks on the four buttons go to
 * SafeClickListener's default onClick, and onNoDoubleClick dispatches by view id.
 */
package com.obvador.baseapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvador.baseapp.databinding.ActivityMovieVipBinding;
import com.obvador.baseapp.db.MovieSiteDbDao;
import com.obvador.baseapp.widget.SitesChoosePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.LogUtil;
import unnamed.MovieSiteDb;
import unnamed.PreferenceStore;
import unnamed.SafeClickListener;
import unnamed.SiteMovieFragment;
import unnamed.SiteSelectListener;
import unnamed.SiteSource;
import unnamed.ur1;
import unnamed.vo1;
import unnamed.zo1;

public final class MovieMemberActivity extends BaseActivity
        implements SafeClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityMovieVipBinding binding;
    public List<String> siteNames = new ArrayList<>();
    public List<MovieSiteDb> sites = new ArrayList<>();

    public BasePopupView sitesPopup;

    /**
     * Zero or less means no site chosen yet; onCreate fills it from the first row before reading
     * the preference.
     */
    public long siteId;
    public SiteSource.Config source;

    @Override
    public View createContentView() {
        binding = ActivityMovieVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void selectSource(long siteId) {
        ur1<MovieSiteDb> builder = AppData.daoSession.getMovieSiteDbDao().queryBuilder();
        builder.g(MovieSiteDbDao.Properties.SiteId.a(siteId));
        MovieSiteDb site = (MovieSiteDb) builder.b().e();
        LogUtil.INSTANCE.log("加载源视频---" + site);
        // When the id is not in the database but sites exist, the first site is written to the
        // preference and read back; for example a stored 42 that no row holds, with the first site
        // id 7, makes siteId 7. With no sites and no match the passed id is kept unchanged.
        if (site == null && sites.size()>0) {
            PreferenceStore.INSTANCE.setLongValue("movie_site_source", sites.get(0).getSiteId());
            this.siteId = PreferenceStore.INSTANCE.getLongValue("movie_site_source", sites.get(0).getSiteId());
        } else {
            this.siteId = siteId;
        }
        this.source = AppData.getSiteConfig(this.siteId);

        // Labels the source with the first site whose id matches; rows with a null id are skipped
        // and the label stays as it was if none match.
        for (MovieSiteDb i : sites) {
            Long id = i.getSiteId();
            if (id != null && this.siteId == id) {
                binding.sourceTv.setText(i.getName());
                break;
            }
        }
        //开始加载
        FragmentManager fn = getSupportFragmentManager();
        // A new SiteMovieFragment for the chosen siteId is committed on every selection, and the
        // settings button appears only after that.
        BackStackRecord k = new BackStackRecord(fn);
        Fragment f = SiteMovieFragment.Companion.newInstance(this.siteId, null, true);
        k.h(R.id.container, f);
        k.d();
        binding.settingBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        FragmentManager fn = getSupportFragmentManager();
        fn.A(fn.new n(null, -1, 0), false);
    }

    @Override
    public void onClick(View view) {
        SafeClickListener.SafeClickListenerDefaults.onClick(this, view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.lySource.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.addTv.setOnClickListener(this);
        binding.settingBtn.setOnClickListener(this);
        // Cleared so siteNames is rebuilt in the same order as sites.
        siteNames.clear();
        List<MovieSiteDb> sourceList = new ArrayList<>();

        ur1<MovieSiteDb> query2 = AppData.daoSession.getMovieSiteDbDao().queryBuilder();
        query2.f(" DESC", MovieSiteDbDao.Properties.Quality);
        query2.f(" ASC", MovieSiteDbDao.Properties.CreateTime);
        List<MovieSiteDb> sites = query2.b().d();
        // A null or empty result leaves sourceList empty, so this.sites is an empty list and the
        // loops below run zero times.
        if (!(sites == null || sites.isEmpty())) {
            for (MovieSiteDb i : sites) {
                sourceList.add(i);
            }
        }
        this.sites = sourceList;
        LogUtil.INSTANCE.log("可用的源---" + sourceList.size());
        // siteId takes the first row's id because it starts at 0; with rows 5 then 9 it becomes 5,
        // and siteNames holds both names in that order.
        for (MovieSiteDb i : this.sites) {
            if (siteId <= 0)
                siteId = i.getSiteId();
            siteNames.add(i.getName());
        }

        if (siteId > 0) {
            binding.lySource.setVisibility(View.VISIBLE);
            binding.addTv.setVisibility(View.VISIBLE);
            // The preference wins when present; on first run the top-ranked site's id is the
            // default.
            selectSource(PreferenceStore.INSTANCE.getLongValue("movie_site_source", siteId));
        } else {
            binding.lySource.setVisibility(View.GONE);
            binding.addTv.setVisibility(View.GONE);
            // With no usable site the source controls are hidden and the same screen as the add
            // button opens, with this activity left running.
            Intent intent = new Intent(this, CommonFragmentActivity.class);
            intent.putExtra("type", 7);
            startActivity(intent);
        }
        vo1 r = new vo1();
        r.d = false;
        r.f = true;
        r.i = false;
        // The popup lists this.sites and reports the chosen site to SiteSelectListener, which
        // holds this activity.
        BasePopupView p = new SitesChoosePopup(this, this.sites, new SiteSelectListener(this));
        if (p instanceof CenterPopupView) {
            zo1 type = zo1.Center;
        } else {
            zo1 type = zo1.Bottom;
        }
        p.a_4 = r;
        sitesPopup = p;

    }

    /**
     * ly_source calls p() on sitesPopup, back_btn finishes, add_tv opens type 7, setting_btn opens
     * type 8; a null view or any other id is ignored.
     */
    @Override
    public void onNoDoubleClick(View v) {
        Integer id = v == null ? null : v.getId();
        if (id == null || id != R.id.ly_source) {
            if (id == null || id != R.id.back_btn) {
                if (id == null || id != R.id.add_tv) {
                    if (id == null || id != R.id.setting_btn) {
                        return;
                    }

                    Intent intent = new Intent(this, CommonFragmentActivity.class);
                    intent.putExtra("type", 8);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CommonFragmentActivity.class);
                    intent.putExtra("type", 7);
                    startActivity(intent);
                }
            } else {
                finish();
            }
        } else {
            sitesPopup.p();
        }
    }
}
