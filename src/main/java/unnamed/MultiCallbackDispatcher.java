/*
 * Routes callbacks from several sources to one stored target: item clicks, child clicks,
 * pull-to-refresh, load-more and player listener events. An integer kind, fixed at construction,
 * picks the target's type and the action to run. Each method casts the target to the type its kind
 * expects, so a kind paired with a target of another type throws ClassCastException. In each
 * method the default branch takes every kind that is not listed, so an unlisted kind means that
 * method's default target type. Both fields are final, and one instance can be registered for
 * several listener interfaces.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;

import com.studio.framework.activity.CommonListActivity;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.SmallVideoSearchListActivity;
import com.studio.framework.widget.SitesChooseSelectPopup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

// Shared callback object; "kind" selects which target and action a callback runs.
public final class MultiCallbackDispatcher implements ListenerSet.Event, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.listener.OnLoadMoreListener, OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    /**
     * Kinds in the shown switches: 1 for the player error event; 3 and 5 for refresh; 4, 10 and 12
     * for load-more; 6, 7 and 8 for item clicks. Every other value falls to the default branch of
     * the method that is called.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second.
     */
    public MultiCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** A child-view click (MineFragment's recently watched list) is handled as an item click. */
    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The adapter is cast to BaseListAdapter; an adapter of any other type throws
        // ClassCastException.
        onItemClick((BaseListAdapter) adapter, view, position);
    }

    @Override
    public final void onItemClick(BaseListAdapter baseListAdapter, View view, final int i) {
        boolean z;
        switch (this.kind) {
            case 6:
                final MineFragment mineFragment = (MineFragment) this.target;
                int i2 = MineFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // The position indexes the fragment's lastVideos list and must lie within it;
                // every value below is read from that same history entry.
                ArrayList arrayList = mineFragment.lastVideos;
                String obj = ((HistoryVideoDb) arrayList.get(i)).getVideoId().toString();
                Number source = ((HistoryVideoDb) arrayList.get(i)).getSource();
                Intrinsics.checkNotNullExpressionValue(source, "getSource(...)");
                long longValue = source.longValue();
                String title = ((HistoryVideoDb) arrayList.get(i)).getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // Builds a minimal Video from the entry's id, title and source, with empty
                // strings, nulls, zeros and resolution UNKNOW elsewhere.
                Video video2 = new Video(obj, null, title, null, "", null, "", java.util.Collections.emptyList(), "", "", Resolution.UNKNOW, "", "", "", 0, null, null, longValue, 0, 0, "", "", null, null, 0);
                // A non-null, non-empty exta string is parsed with Gson into a Video that replaces
                // the minimal one entirely; a null or empty exta keeps the minimal one.
                if (((HistoryVideoDb) arrayList.get(i)).getExta() != null) {
                    String exta = ((HistoryVideoDb) arrayList.get(i)).getExta();
                    Intrinsics.checkNotNullExpressionValue(exta, "getExta(...)");
                    if (exta.length() <= 0) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z) {
                        Timber.Forest.getClass();
                        video2 = (Video) new Gson().fromJson(((HistoryVideoDb) arrayList.get(i)).getExta(), new EntityLiveData().getType());
                    }
                }
                int i3 = MovieDetailActivity.DEFAULT_FLAG;
                Context requireContext = mineFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Opens the detail screen with the chosen video, the entry's stored index and
                // duration, and the fixed value 4.
                MovieDetailActivity.IntentLauncher.start(requireContext, video2, ((HistoryVideoDb) arrayList.get(i)).getIndex(), ((HistoryVideoDb) arrayList.get(i)).getDuration(), 4);
                return;
            case 7:
                MovieDetailFragment3 movieDetailFragment3 = (MovieDetailFragment3) this.target;
                int i4 = MovieDetailFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(movieDetailFragment3, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.Forest.getClass();
                // Maps the clicked position to a screen scale: 0 to DEFAULT, 1 to 16:9, 2 to 4:3
                // and 3 to MATCH_FULL. Any other position changes nothing.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                movieDetailFragment3.setScreenScale(ScreenScale.MATCH_FULL);
                            }
                        } else {
                            movieDetailFragment3.setScreenScale(ScreenScale.T_4_3);
                        }
                    } else {
                        movieDetailFragment3.setScreenScale(ScreenScale.T_16_9);
                    }
                } else {
                    movieDetailFragment3.setScreenScale(ScreenScale.DEFAULT);
                }
                return;
            case 8:
                MoviePlayFragment moviePlayFragment = (MoviePlayFragment) this.target;
                int i5 = MoviePlayFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(moviePlayFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.Forest.getClass();
                // Uses the same position-to-scale mapping as kind 7, applied to the play fragment.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                moviePlayFragment.setScreenScale(ScreenScale.MATCH_FULL);
                            }
                        } else {
                            moviePlayFragment.setScreenScale(ScreenScale.T_4_3);
                        }
                    } else {
                        moviePlayFragment.setScreenScale(ScreenScale.T_16_9);
                    }
                } else {
                    moviePlayFragment.setScreenScale(ScreenScale.DEFAULT);
                }
                return;
            default:
                TvCatalogDetailFragment tvCatalogDetailFragment = (TvCatalogDetailFragment) this.target;
                int i6 = TvCatalogDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvCatalogDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.Forest forest2 = Timber.Forest;
                Objects.toString(tvCatalogDetailFragment.getMediaList());
                forest2.getClass();
                // If the media list contains the position, the click goes to runAction with a
                // MediaItemAction and the title handling below is skipped.
                if (tvCatalogDetailFragment.getMediaList().contains(i)) {
                    tvCatalogDetailFragment.runAction(1, new MediaItemAction(i, tvCatalogDetailFragment));
                    return;
                }
                TvTitleAdapter tvTitleAdapter = tvCatalogDetailFragment.mTvTitleAdapter;
                if (tvTitleAdapter != null) {
                    int selectedPosition = tvTitleAdapter.selectedPosition;
                    // A click on the title that is already selected does nothing. Otherwise the
                    // selection moves and the clicked item becomes the current video. Sources are
                    // then reset, playback starts at that index, and the play position goes back
                    // to 0, with the video set before resetSources and playByIndex run.
                    if (i != selectedPosition) {
                        tvTitleAdapter.setSelectedPosition(i);
                        BaseListAdapter baseListAdapter2 = tvCatalogDetailFragment.mTvTitleAdapter;
                        if (baseListAdapter2 != null) {
                            tvCatalogDetailFragment.video = (Video) baseListAdapter2.getItem(i);
                            tvCatalogDetailFragment.resetSources();
                            tvCatalogDetailFragment.playByIndex(i, true, true);
                            tvCatalogDetailFragment.setPlayPosition(0L);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mTvTitleAdapter");
                        throw null;
                    }
                    return;
                }
                // A title adapter that was never set throws Kotlin's uninitialized-property
                // exception; throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mTvTitleAdapter");
                throw null;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                PlayerSnapshot playbackInfo = (PlayerSnapshot) obj2;
                Player.Listener listener = (Player.Listener) obj;
                int i2 = PlayerCore.DEFAULT_INDEX;
                listener.onPlayerErrorChanged(playbackInfo.playbackError);
                return;
            default:
                CueGroup cueGroup = (CueGroup) obj2;
                ((Player.Listener) obj).onCues(cueGroup);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Kinds 3 and 5 are handled here, and any other kind assumes a VipBuyFragment target.
        switch (this.kind) {
            case 3:
                CommonListActivity commonListActivity = (CommonListActivity) this.target;
                int i = CommonListActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(commonListActivity, "this$0");
                // Kind 3 reloads the list activity, kind 5 reloads the messages, and the default
                // branch reloads the purchase page's data.
                commonListActivity.refresh();
                return;
            case 5:
                MessageListFragment refreshListPage = (MessageListFragment) this.target;
                int i2 = MessageListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(refreshListPage, "this$0");
                refreshListPage.refreshMessages();
                return;
            default:
                VipBuyFragment refreshDataPage = (VipBuyFragment) this.target;
                int i3 = VipBuyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(refreshDataPage, "this$0");
                refreshDataPage.refreshData();
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        // Kind 4 repeats the search for the stored keyword with false as the second argument; a
        // null keyword makes checkNotNull throw. Kind 10 calls loadData(false), kind 12 calls
        // loadMore, and any other kind loads the popup page at its current pageIndex.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                SmallVideoSearchListActivity smallVideoSearchListActivity = (SmallVideoSearchListActivity) obj;
                int i2 = SmallVideoSearchListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(smallVideoSearchListActivity, "this$0");
                String str = smallVideoSearchListActivity.keyword;
                Intrinsics.checkNotNull(str);
                smallVideoSearchListActivity.search(str, false);
                return;
            case 10:
                PagedListFragment pagedListPage = (PagedListFragment) obj;
                int i3 = PagedListFragment.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(pagedListPage, "this$0");
                pagedListPage.loadData(false);
                return;
            case 12:
                SearchFragment moreListPage = (SearchFragment) obj;
                int i4 = SearchFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(moreListPage, "this$0");
                moreListPage.loadMore();
                return;
            default:
                SitesChooseSelectPopup sitesChooseSelectPopup = (SitesChooseSelectPopup) obj;
                int i5 = SitesChooseSelectPopup.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sitesChooseSelectPopup, "this$0");
                sitesChooseSelectPopup.loadPage(sitesChooseSelectPopup.pageIndex);
                return;
        }
    }
}
