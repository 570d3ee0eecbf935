/*
 * One object implements several listener interfaces on behalf of many screens. target holds the
 * screen or object that a callback acts on, and type selects the branch where one method serves
 * more than one screen. Each callback casts target to the class it expects, so an instance must
 * only be registered for the interface that matches what it was built with, or the cast throws
 * ClassCastException. Work that can suspend is launched on the target's lifecycle scope, so it
 * stops with that lifecycle.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.studio.framework.activity.CommonListActivity;
import com.studio.framework.activity.MovieAllActivity;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.SmallVideoSearchListActivity;
import com.studio.framework.databinding.FragmentDownloadItemBinding;
import com.studio.framework.widget.SitesChooseSelectPopup;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListenerAdapter implements SourceLoader.Callback,
        OnItemClickListener,
        com.chad.library.adapter.base.listener.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemChildClickCallback,
        OnAdapterEventCallback,
        ListenerSet.Event {
    /**
     * Branch selector read by onRefresh and onItemChildClick; the other callbacks ignore it.
     */
    public final int type;
    public final Object target;

    public ListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(int res, String message) {
        MovieAllActivity activity = (MovieAllActivity) target;
        // runOnUiThread posts the result handling to the main thread, or runs it at once if the
        // call is already on that thread.
        activity.runOnUiThread(new ResultRunnable(res, activity, message));
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View holder, int position) {
        MovieDetailFragment2 fragment = (MovieDetailFragment2) target;
        BaseListAdapter mAdapter = fragment.adapter;
        // The item is looked up through the fragment's own adapter rather than the adapter
        // argument, so the fragment's adapter must be a MovieListAdapter2.
        Video data = (Video) ((MovieListAdapter2) mAdapter).getItem(position);
        Context context = fragment.requireContext();
        MovieDetailActivity.IntentLauncher.startWithDefaults(context, data, 8, 12);
    }

    @Override
    public final void onLoadMore() {
        CommonListActivity activity = (CommonListActivity) target;
        activity.loadData(false);
    }

    @Override
    public final void onRefresh() {
        int type = this.type;
        Object target = this.target;
        // Type 3 reloads the search list; every other type is handled as the downloaded-videos
        // fragment.
        switch (type) {
            case 3: {
                SmallVideoSearchListActivity activity = (SmallVideoSearchListActivity) target;
                activity.reload();
                return;
            }
            default: {
                DownloadedVideoFragment fragment = (DownloadedVideoFragment) target;
                // The refresh indicator is switched on before the downloaded videos are reloaded,
                // so it shows for the whole reload.
                fragment.getBinding().refreshLayout.setRefreshing(true);
                fragment.loadDownloadedVideos(true);
                return;
            }
        }
    }

    @Override
    public final void onItemChildClick(BaseListAdapter adapter, View view, int position) {
        int type = this.type;
        Object target = this.target;
        // Types 4, 5, 8 and 9 each map to a fragment class; any other type is handled as the site
        // chooser popup.
        switch (type) {
            case 4: {
                MovieDetailFragment3 fragment = (MovieDetailFragment3) target;
                fragment.beforeItemSelect();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSelectCoroutine(position, fragment, null));
                return;
            }
            case 5: {
                MoviePlayFragment fragment = (MoviePlayFragment) target;
                PlayerSourceAdapter sourceAdapter = fragment.mPlayerSourceAdapter;
                // Tapping the source that is already selected does nothing, so playback is not
                // restarted on the same source.
                if (sourceAdapter.selectedPosition != position) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeekOnPlayCoroutine(fragment, position, null));
                }
                return;
            }
            case 8: {
                LiveDetailFragment fragment = (LiveDetailFragment) target;
                PlayerSourceAdapter sourceAdapter = fragment.getPlayerSourceAdapter();
                if (sourceAdapter.selectedPosition != position) {
                    // The selected position is stored first and the source at that position is
                    // then played; both steps are skipped when the tap hits the current selection.
                    fragment.setSourcePosition(position);
                    fragment.playSource(position, true);
                }
                return;
            }
            case 9: {
                TvCatalogDetailFragment fragment = (TvCatalogDetailFragment) target;
                // Positions 0 to 3 map to DEFAULT, 16:9, 4:3 and MATCH_FULL in that order; any
                // other position leaves the scale unchanged.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                fragment.setScreenScale(ScreenScale.MATCH_FULL);
                            }
                        } else {
                            fragment.setScreenScale(ScreenScale.T_4_3);
                        }
                    } else {
                        fragment.setScreenScale(ScreenScale.T_16_9);
                    }
                } else {
                    fragment.setScreenScale(ScreenScale.DEFAULT);
                }
                return;
            }
            default: {
                SitesChooseSelectPopup popup = (SitesChooseSelectPopup) target;
                SitesAdapter dataAdapter = popup.dataAdapter;
                MovieSiteDb data = dataAdapter.getItem(position);
                ArrayList selectedItems = dataAdapter.selectedItems;
                // Tapping toggles the site: a selected site is removed and an unselected one is
                // added, and in both cases only that row is redrawn, through its adapter position.
                if (selectedItems.contains(data)) {
                    selectedItems.remove(data);
                    dataAdapter.notifyItemChanged(dataAdapter.getItemPosition(data));
                } else {
                    selectedItems.add(data);
                    dataAdapter.notifyItemChanged(dataAdapter.getItemPosition(data));
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Called once for each registered Player.Listener, passing that listener the snapshot's
        // playback parameters.
        PlayerSnapshot snapshot = (PlayerSnapshot) target;
        ((Player.Listener) listener).onPlaybackParametersChanged(snapshot.playbackParameters);
    }
}
