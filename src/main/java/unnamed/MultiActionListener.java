/*
 * Implements five listener interfaces so that one object can act as the item-click, refresh,
 * child-click, listener-set event or load-more callback for whatever target holds. In the first
 * three callbacks, kind picks the branch and so decides which type target is cast to. invoke and
 * onLoadMore ignore kind and always treat target as a cue list and as a DownloadPopup. Pairing a
 * kind with a target of another type fails with ClassCastException only when the callback fires.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import com.metasteam.cn.R;
import com.studio.framework.activity.CommonListActivity;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.SearchActivity;
import com.studio.framework.databinding.ActivitySearchBinding;
import com.studio.framework.widget.DownloadPopup;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

// One listener object per captured target; kind selects which callback body runs.
public final class MultiActionListener implements com.chad.library.adapter.base.listener.OnItemClickListener, ListenerSet.Event, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnLoadMoreListener {
    /**
     * onItemClick takes its CommonListActivity branch only for 1, onRefresh has branches for 2 and
     * 6, and onItemChildClick has one for 3; any other value runs that method's default branch.
     */
    public final int kind;
    /**
     * A null target gets through the cast and then fails the checkNotNullParameter that follows
     * it.
     */
    public final Object target;

    public MultiActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 1:
                CommonListActivity commonListActivity = (CommonListActivity) target;
                int i = CommonListActivity . DEFAULT_TYPE;
                Intrinsics . checkNotNullParameter ( commonListActivity , "this$0" ) ;
                Intrinsics . checkNotNullParameter ( view , "view" ) ;
                int i1 = MovieDetailActivity . DEFAULT_FLAG ;
                // Looks the entry up in the activity's items list rather than in the adapter
                // passed in, so the two must stay index-aligned for the right video to open.
                MovieDetailActivity.IntentLauncher.startWithDefaults(commonListActivity, ( (HistoryVideoEntity ) commonListActivity.items.get(position)).getVideo(), 4, 12);
                return;
            default:
                MoviePlayFragment moviePlayFragment = (MoviePlayFragment) target;
                int i2 = MoviePlayFragment . DEFAULT_FLAG ;
                Intrinsics . checkNotNullParameter ( moviePlayFragment , "this$0" ) ;
                Intrinsics . checkNotNullParameter ( view , "view" ) ;
                Timber . Forest . getClass ( ) ;
                DownloadPlayAdapter downloadAdapter = moviePlayFragment.mDownloadAdapter;
                if ( downloadAdapter == null ) {
                    Intrinsics . throwUninitializedPropertyAccessException ( "mDownloadAdapter" ) ;
                    throw null;
                }
                // Example: with 2 selected and a click on 5, selectedPosition becomes 5, rows 2
                // and 5 are redrawn and item 5 is passed to playMedia. A click on the row that is
                // already selected does nothing.
                int i3 = downloadAdapter.selectedPosition ;
                if ( position != i3 ) {
                    downloadAdapter.selectedPosition = position;
                    downloadAdapter.notifyItemChanged ( i3 ) ;
                    // Read after the assignment above, so this is the clicked position.
                    downloadAdapter.notifyItemChanged ( downloadAdapter.selectedPosition ) ;
                    BaseListAdapter baseListAdapter = moviePlayFragment.mDownloadAdapter;
                    if ( baseListAdapter == null ) {
                        Intrinsics . throwUninitializedPropertyAccessException ( "mDownloadAdapter" ) ;
                        throw null;
                    }
                    // Fetches the item again through the same mDownloadAdapter field and casts it
                    // to DownloadVideo.
                    moviePlayFragment.playMedia ( (DownloadVideo) baseListAdapter.getData().get ( position ) ) ;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 2:
                SearchActivity searchActivity = (SearchActivity) target;
                int i = SearchActivity . clinitMarker ;
                Intrinsics . checkNotNullParameter ( searchActivity , "this$0" ) ;
                ActivitySearchBinding activitySearchBinding = searchActivity.binding;
                if ( activitySearchBinding != null ) {
                    // Shows the refresh spinner and turns off load-more before a new search runs
                    // with the stored query.
                    activitySearchBinding.refreshLayout.setRefreshing ( true ) ;
                    BaseListAdapter baseListAdapter = searchActivity.mCommonAdapter;
                    if ( baseListAdapter == null ) {
                        Intrinsics . throwUninitializedPropertyAccessException ( "mCommonAdapter" ) ;
                        throw null;
                    }
                    baseListAdapter.getLoadMoreModule ( ) . setEnableLoadMore ( false ) ;
                    String str = searchActivity.query;
                    // query must already be set; a null query throws here and search is never
                    // reached.
                    Intrinsics . checkNotNull ( str ) ;
                    searchActivity.search ( str ) ;
                    return;
                }
                // Reached only when binding is null.
                Intrinsics . throwUninitializedPropertyAccessException ( "binding" ) ;
                throw null;
            case 6:
                RefreshableFragment refreshablePage = (RefreshableFragment) target;
                int i2 = RefreshableFragment . CLINIT_MARKER ;
                Intrinsics . checkNotNullParameter ( refreshablePage , "this$0" ) ;
                refreshablePage.refresh ( ) ;
                return;
            default:
                ListFragment listFragment = (ListFragment) target;
                int i3 = ListFragment . DEFAULT_TYPE ;
                Intrinsics . checkNotNullParameter ( listFragment , "this$0" ) ;
                listFragment.refreshIfStale ( ) ;
                return;
        }
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Integer coinAmount;
        switch (kind) {
            case 3:
                MovieDetailFragment3 movieDetailFragment3 = (MovieDetailFragment3) target;
                int i = MovieDetailFragment3 . DEFAULT_INDEX ;
                Intrinsics . checkNotNullParameter ( movieDetailFragment3 , "this$0" ) ;
                Intrinsics . checkNotNullParameter ( adapter , "adapter" ) ;
                Intrinsics . checkNotNullParameter ( view , "view" ) ;
                PlayerSourceAdapter playerSourceAdapter = movieDetailFragment3.mPlayerSourceAdapter;
                if ( playerSourceAdapter != null ) {
                    // A tap on the source that is already selected is ignored. Otherwise the
                    // switch runs in a coroutine on the fragment's lifecycle scope, which is
                    // cancelled when that lifecycle is destroyed.
                    if ( playerSourceAdapter.selectedPosition != position ) {
                        BuildersKt.launch ( LifecycleOwnerKt.getLifecycleScope ( movieDetailFragment3 ) , EmptyCoroutineContext.INSTANCE , CoroutineStart.DEFAULT , new PlayerProgressCoroutine ( position , movieDetailFragment3 , null ) ) ;
                        return;
                    }
                    return;
                }
                Intrinsics . throwUninitializedPropertyAccessException ( "mPlayerSourceAdapter" ) ;
                throw null;
            default:
                VipBuyFragment vipBuyFragment = (VipBuyFragment) target;
                int i2 = VipBuyFragment . DEFAULT_FLAG ;
                Intrinsics . checkNotNullParameter ( vipBuyFragment , "this$0" ) ;
                Intrinsics . checkNotNullParameter ( adapter , "adapter" ) ;
                Intrinsics . checkNotNullParameter ( view , "view" ) ;
                StickyHeaderAdapter baseListAdapter = vipBuyFragment.adapter;
                if ( baseListAdapter == null ) {
                    Intrinsics . throwUninitializedPropertyAccessException ( "mAdapter" ) ;
                    throw null;
                }
                Object o = baseListAdapter.getItem ( position ) ;
                // Only VipEvent rows open the dialog; taps on any other item type do nothing.
                if ( o instanceof VipEvent ) {
                    VipEvent vipEvent = (VipEvent) o;
                    AlertDialog.Builder builder = new AlertDialog.Builder ( vipBuyFragment.requireContext ( ) , R.style.dialog_style ) ;
                    builder.setTitle ( AppConfig.INSTANCE.getCoinEventTitleString ( vipEvent ) ) ;
                    // The message is built as a minus sign, the absolute value, a space and the
                    // coin label, so a value of 30 or -30 both show as -30 followed by the coin
                    // text.
                    StringBuilder stringBuilder = new StringBuilder ( "-" ) ;
                    Number value = vipEvent.getValue ( ) ;
                    if ( value != null ) {
                        coinAmount = Integer.valueOf ( Math.abs ( value.intValue ( ) ) ) ;
                    } else {
                        coinAmount = null;
                    }
                    stringBuilder.append ( coinAmount ) ;
                    stringBuilder.append ( ' ' ) ;
                    stringBuilder.append ( vipBuyFragment.getString ( R.string.coin ) ) ;
                    builder.setMessage ( stringBuilder.toString ( ) ) ;
                    // Cancelable, so back or an outside tap dismisses the dialog without running
                    // either button listener.
                    builder.setCancelable ( true ) ;
                    // Confirm hands the fragment and the tapped event to CoinConfirmListener.
                    builder.setPositiveButton ( R.string.confirm , new CoinConfirmListener ( vipBuyFragment , o ) ) ;
                    builder.setNegativeButton ( R.string.cancel , new DialogButtonListener ( 1 ) ) ;
                    builder.show ( ) ;
                    return;
                }
                return;
        }
    }

    @Override
    public final void invoke(Object receiver) {
        // target must be the cue list here; every listener the set dispatches to receives this
        // same list through onCues.
        List list = (List) this.target;
        ( ( Player.Listener ) receiver).onCues(list);
    }

    @Override
    public final void onLoadMore() {
        // Always loads the next page of the DownloadPopup held in target, whatever the value of
        // kind.
        DownloadPopup.loadNextPage((DownloadPopup) this.target);
    }
}
