/*
 * Fragment that shows the user's favourite short videos in a three-column grid. onViewCreated
 * builds the layout manager, adapter, status layout, back-to-top button, and the pull-to-refresh
 * and scroll listeners. Each onResume shows the content layout and calls startRefresh, which turns
 * the spinner on, disables load-more and calls getData. getData launches LoadDataCoroutine, which
 * clears the list and launches InsertVideosCoroutine to append the stored videos; both coroutines
 * read adapter and statusLayout, so onViewCreated must have run before either starts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.studio.framework.databinding.FragmentDuanjuFavListBinding;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class ShortVideoFavoritesFragment extends LazyBindingFragment<FragmentDuanjuFavListBinding> {
    /**
     * Created in onViewCreated; onResume, startRefresh and both coroutines throw if it is still
     * null.
     */
    public MediaAdapter adapter;
    public StatusLayoutManager statusLayout;
    public GridLayoutManagerWrapper layoutManager;
    /**
     * LoadDataCoroutine clears this together with videos on every refresh.
     */
    public final HashMap<String, Integer> positionById = new HashMap<>();
    public final ArrayList videos = new ArrayList();
    public AdBanner noNetworkView;
    public final ArrayList nativeUnitIndexes = new ArrayList();
    public static final int PAGE_START = 0;

    /**
     * Left empty; loading starts from onResume through startRefresh.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every resume reloads the whole list, so favourites changed elsewhere appear when the user
     * returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Timber.Forest forest = Timber.Forest;
        isVisible();
        MediaAdapter transportEntryAdapter = this.adapter;
        if (transportEntryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        transportEntryAdapter.getItems().isEmpty();
        videos.size();
        forest.getClass();
        StatusLayoutManager statusLayoutManager = this.statusLayout;
        if (statusLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
            throw null;
        }
        statusLayoutManager.showSuccessLayout();
        startRefresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Context requireContext = getContext();

        // Three columns per row.
        this.layoutManager = new GridLayoutManagerWrapper(requireContext, 3);

        RecyclerView recyclerView = getBinding().recyclerView;

        GridLayoutManagerWrapper gridLayoutManagerWrapper = this.layoutManager;
        if (gridLayoutManagerWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManagerWrapper);
        VideoItemClickListener listener = new VideoItemClickListener(this);
        // VideoGridBinderKt builds the adapter around the click listener, which holds this
        // fragment.
        MediaAdapter baseListAdapter = VideoGridBinderKt.MediaAdapter(listener);
        this.adapter = baseListAdapter;
        // Starts empty; rows arrive only through InsertVideosCoroutine.
        baseListAdapter.setList(new ArrayList<>());

        RecyclerView recyclerView2 = getBinding().recyclerView;
        MediaAdapter adapter = this.adapter;
        if (adapter != null) {
            recyclerView2.setAdapter(adapter);
            SwipeRefreshLayout refreshLayout = ShortVideoFavoritesFragment.this.getBinding().refreshLayout;
            StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(refreshLayout);
            Context requireContext2 = ShortVideoFavoritesFragment.this.requireContext();
            // The status views get the background_view color from the app resources.
            builder.backgroundColor = ContextCompat.getColor(requireContext2, com.metasteam.cn.R.color.background_view);
            // Tapping the status layout reloads the list (startRefresh).
            builder.onStatusClickListener = ShortVideoFavoritesFragment.this::startRefresh;
            this.statusLayout = new StatusLayoutManager(builder);
            // btnTop gets a BackToTopClickListener bound to this fragment.
            getBinding().btnTop.setOnClickListener((View.OnClickListener) new BackToTopClickListener(this));

            Context requireContext3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
            // noNetworkView receives the AdBanner that AdManager3 returns for this context.
            this.noNetworkView = AdManager3.INSTANCE.getAdManager(requireContext3);

            getBinding().refreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) new MultiTypeListener(this, 8));
            MediaAdapter transportEntryAdapter = this.adapter;
            if (transportEntryAdapter != null) {
                // Load-more is switched off in three ways; the favourites are read in a single
                // call, so there is no next page to request.
                transportEntryAdapter.getLoadMoreModule().setEnableLoadMore(false);
                MediaAdapter specialsAdapter = this.adapter;
                if (specialsAdapter != null) {
                    specialsAdapter.getLoadMoreModule().setAutoLoadMore(false);
                    MediaAdapter specialsAdapter2 = this.adapter;
                    if (specialsAdapter2 != null) {
                        specialsAdapter2.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                        // Filled only while empty, so recreating the view does not add the
                        // AppConfig indexes twice.
                        if (nativeUnitIndexes.isEmpty()) {
                            nativeUnitIndexes.addAll((Collection) AppConfig.INSTANCE.getNativeUnitShowIndex());
                        }
                        RecyclerView recyclerView3 = getBinding().recyclerView;
                        ListScrollListener scrollListener = new ListScrollListener(this);
                        // Scroll events go to ListScrollListener, which holds this fragment.
                        recyclerView3.addOnScrollListener(scrollListener);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * The refresh argument is not passed on: LoadDataCoroutine always gets true, so every call
     * clears the list and reloads all of it.
     */
    public final void getData(boolean refresh) {
        Timber.Forest.getClass();

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        // The view lifecycle scope cancels this coroutine when the fragment's view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(true, this, null));
    }

    /**
     * Single reload entry point, called from onResume and by a tap on the status layout.
     */
    public final void startRefresh() {
        // The spinner is turned on here and again in LoadDataCoroutine, and InsertVideosCoroutine
        // turns it off.
        getBinding().refreshLayout.setRefreshing(true);
        MediaAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            getData(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
