/*
 * Shows one of two paged item lists in a three-column grid, picked by the integer "type" intent
 * extra, with pull-to-refresh, automatic load-more and a menu action that deletes all entries.
 * createContentView stores the view binding that onCreate needs for the refresh layout, recycler
 * view and load-state manager, so the binding must be set by the time onCreate checks it, or
 * onCreate throws. onCreate wires the adapter and listeners, then calls refresh, which requests
 * page 1 through loadData, while load-more advances the shared page counter. Results come back
 * through callbacks that receive the refresh flag and this activity.
 */
package com.studio.framework.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityCommonListBinding;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import unnamed.BaseActivity;
import unnamed.ContextCompatHelper;
import unnamed.CoroutineLaunchers;
import unnamed.DefaultListCallback;
import unnamed.DeleteAllTask;
import unnamed.LoadStateManager;
import unnamed.MetaListAdapter;
import unnamed.MetaListRetryListener;
import unnamed.MetaRepository;
import unnamed.OnItemChildClickAction;
import unnamed.OnItemClickAction;
import unnamed.OnLoadMoreAction;
import unnamed.OnRefreshAction;
import unnamed.SecondaryListCallback;

public final class MetaListActivity extends BaseActivity {
    
    public ActivityCommonListBinding viewBinding;
    
    public LoadStateManager loadingManager;
    
    /**
     * 0 selects the default list and 1 the secondary list; any other value requests nothing, sets
     * no title and shows no menu.
     */
    public int listType;
    
    public static final int DEFAULT_TYPE = 0;
    
    /**
     * Page last requested, starting at 1; refresh resets it to 1 and each load-more adds one
     * before its request goes out.
     */
    public int page = 1;
    
    public GridLayoutManagerWrapper layoutManager;
    
    /**
     * Initializers run in declaration order, so this list already exists when the adapter below is
     * built with it.
     */
    public ArrayList items = new ArrayList<>();
    
    public MetaListAdapter adapt = new MetaListAdapter(items);
    
    @Override
    public final View createContentView() {
        ActivityCommonListBinding binding = ActivityCommonListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.viewBinding = binding;
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    
    /**
     * With refresh true the page becomes 1; otherwise it advances first, e.g. from 2 to 3, so page
     * 3 is requested. The callback gets the same refresh flag and this activity to handle the
     * result.
     */
    public final void loadData(boolean refresh) {
        // Both cases update page the same way and differ only in the repository call and callback
        // type; a type other than 0 or 1 leaves page unchanged and makes no request.
        switch (listType) {
            case 0:
                if (refresh) {
                    page = 1;
                } else {
                    page ++;
                }
                MetaRepository.Companion.requestDefaultList(page, this, new DefaultListCallback(refresh, this));
                
                break;
            case 1:
                if (refresh) {
                    page = 1;
                } else {
                    page ++;
                }
                MetaRepository.Companion.requestSecondaryList(page, this, new SecondaryListCallback(refresh, this));
                
                break;
        }
    }
    
    /**
     * Shows the refresh spinner and turns load-more off before requesting page 1, so load-more
     * stays off while the first page is requested.
     */
    public final void refresh() {
        ActivityCommonListBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            viewBinding.refreshLayout.setRefreshing(true);
            adapt.getLoadMoreModule().setLoadMoreEnabled(false);
            loadData(true);
            
        } else {
            // Reached only if createContentView has not stored the binding; the Kotlin helper
            // throws, so the throw after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to DEFAULT_TYPE, the default list.
        listType = getIntent().getIntExtra("type", DEFAULT_TYPE);
        ActivityCommonListBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            viewBinding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
            ActivityCommonListBinding viewBinding1 = this.viewBinding;
            if (viewBinding1 != null) {
                viewBinding1.refreshLayout.setOnRefreshListener(new OnRefreshAction(this, 3));
                adapt.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreAction(this, 1));
                adapt.getLoadMoreModule().autoLoadMore = true;
                adapt.getLoadMoreModule().loadMoreIfNotFullPage = false;
                // Three items per row.
                layoutManager = new GridLayoutManagerWrapper(this, 3);
                ActivityCommonListBinding viewBinding2 = this.viewBinding;
                if (viewBinding2 != null) {
                    viewBinding2.recyclerView.setLayoutManager(layoutManager);
                    ActivityCommonListBinding viewBinding3 = this.viewBinding;
                    if (viewBinding3 != null) {
                        viewBinding3.recyclerView.setAdapter(adapt);
                        adapt.itemClickListener = new OnItemClickAction(this, 3);
                        adapt.itemChildClickListener = new OnItemChildClickAction(this, 2);
                        ActivityCommonListBinding viewBinding4 = this.viewBinding;
                        if (viewBinding4 != null) {
                            LoadStateManager.Builder builder = new LoadStateManager.Builder(viewBinding4.refreshLayout);
                            Object obj = ContextCompatHelper.lock;
                            builder.backgroundColor = ContextCompatHelper.ColorApi.getColor(this, R.color.pure_white);
                            builder.retryListener = new MetaListRetryListener(this);
                            loadingManager = new LoadStateManager(builder);
                            // Loading starts only after the binding, the adapter's load-more
                            // module and the load-state manager are set up, since refresh uses
                            // them.
                            refresh();
                            // Titles come from the setting_item string array, index 2 for the
                            // default list and index 1 for the secondary list.
                            switch (listType) {
                                case DEFAULT_TYPE:
                                    setTitle(getResources().getStringArray(R.array.setting_item)[2]);
                                    break;
                                case 1:
                                    setTitle(getResources().getStringArray(R.array.setting_item)[1]);
                                    break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    
    /**
     * Only list types 0 and 1 inflate the delete menu; any other type returns false, so no options
     * menu is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean hasMenu = false;
        Objects.requireNonNull(Timber.Forest);
        switch (listType) {
            case 0:
            case 1:
                getMenuInflater().inflate(R.menu.delete_menu, menu);
                hasMenu = true;
                break;
                
        }
        return hasMenu;
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.deleteAll) {
            // Deletion is launched as a task given the activity's lifecycle scope, which AndroidX
            // cancels when the activity is destroyed; the item counts as handled once the task is
            // launched.
            CoroutineLaunchers.launchDefault(LifecycleOwnerKt.getLifecycleScope(this), null, new DeleteAllTask(this, null), 3);
            handled = true;
        } else {
            // Any other item id is left to the base class.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
