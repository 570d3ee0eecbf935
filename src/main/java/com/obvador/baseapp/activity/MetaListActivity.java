/*
 * Shows a three-column grid of videos fetched page by page from one of two remote lists, chosen by
 * the "type" intent extra (0 or 1). onCreate wires refresh and load-more handlers, an item click
 * handler and a retry handler, each given this activity, into the refresh layout, grid and page
 * loader. loadData picks the page number and passes the request's result to a callback that also
 * receives this activity and the refresh flag. items is the same list the adapter displays, so
 * whoever fills it changes the grid.
 */
package com.obvador.baseapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obvador.baseapp.databinding.ActivityCommonListBinding;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponents;
import unnamed.ApiCall;
import unnamed.BaseActivity;
import unnamed.FavListCallback;
import unnamed.HistoryListCallback;
import unnamed.ItemClickHandler;
import unnamed.LoadMoreHandler;
import unnamed.RefreshHandler;
import unnamed.ResourceCompat;
import unnamed.RetryClickHandler;
import unnamed.VideoAdapter;
import unnamed.VideoInfo;
import unnamed.mf2;

public final class MetaListActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;//收藏

    public int type;
    public ActivityCommonListBinding binding;
    public mf2 pageLoader;

    public List<VideoInfo> items = new ArrayList<>();
    /**
     * Built over the items list itself, so the grid shows whatever that list holds.
     */
    public VideoAdapter adapter = new VideoAdapter(items, 1);
    /**
     * Starts at 1; a refresh resets it to 1 and each load-more increments it before the request,
     * so refresh then two load-mores requests page 3.
     */
    public int pageNo = 1;

    @Override
    public View createContentView() {
        binding = ActivityCommonListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Requests 12 items per page; any type other than 0 or 1 sends nothing and leaves pageNo
     * untouched.
     */
    public final void loadData(boolean isRefresh) {
        if (type == DEFAULT_TYPE) {
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            ApiCall call = AppComponents.mAppRsaService.favList(pageNo, 12);
            call.enqueue(new FavListCallback(isRefresh, this));
        } else if (type == 1) {
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            ApiCall call = AppComponents.mAppRsaService.historyList(pageNo, 12);
            call.enqueue(new HistoryListCallback(isRefresh, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0, the favourites list.
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        binding.refreshLayout.y(false);
        binding.refreshLayout.B = true;
        binding.refreshLayout.g0 = new RefreshHandler(this, 1);
        binding.refreshLayout.A(new LoadMoreHandler(this, 1));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.d = new ItemClickHandler(this, 0);

        mf2.a loader = new mf2.a(binding.refreshLayout);
        loader.e = ResourceCompat.getColor(this, R.color.pure_white);
        loader.f = new RetryClickHandler(this);
        pageLoader = loader.a();
        binding.refreshLayout.k();
        // Type 0 takes entry 1 of the settings array as title and type 1 takes entry 0; other
        // types keep the default title.
        if (type == DEFAULT_TYPE) {
            setTitle(getResources().getStringArray(R.array.setting_item)[1]);
        } else if (type == 1) {
            setTitle(getResources().getStringArray(R.array.setting_item)[0]);
        }
    }
}
