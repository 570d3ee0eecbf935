/*
 * Implements several callback interfaces in one class and handles each callback according to the
 * kind number given to the constructor, casting the stored target to the class that kind expects.
 * Each callback checks a few explicit kinds and sends every other kind to a default branch. A kind
 * must therefore be paired with a target of the matching class, or the cast throws
 * ClassCastException. Item clicks open details, gate results behind an ad or switch selections;
 * load-more and refresh call fragment loaders; and invoke relays player metadata to listeners.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.ThirdSourceSearchActivity;
import com.studio.framework.widget.MediaIndexPopup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class MultiTypeListener implements ListenerSet.Event, OnItemChildClickCallback, ActionCallback, com.lxj.xpopup.interfaces.OnConfirmListener, com.chad.library.adapter.base.listener.OnLoadMoreListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in every callback, and its meaning differs per method: 0 is explicit in
     * invoke, but elsewhere it falls to the default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on; its required class depends on both the kind and the callback
     * that is called.
     */
    public final Object target;

    @Override
    public final void onAction() {
        MoviePlayFragment moviePlayFragment = (MoviePlayFragment) target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(moviePlayFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePositionCoroutine(moviePlayFragment, null));
    }

    @Override
    public final void onItemChildClick(BaseListAdapter baseListAdapter, View view, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                ThirdSourceSearchActivity thirdSourceSearchActivity = (ThirdSourceSearchActivity) target;
                int activityMarker = ThirdSourceSearchActivity.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(thirdSourceSearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                int detailMarker = MovieDetailActivity.DEFAULT_FLAG;
                // Opens the detail screen for the clicked result; position must be a valid index
                // into searchResults, or get throws.
                MovieDetailActivity.IntentLauncher.startWithDefaults(thirdSourceSearchActivity, thirdSourceSearchActivity.searchResults.get(position), 5, 12);
                break;
            // MediaIndexPopup sets kind 12 for the taps on its index buttons; its branch is onItemClick's.
            case 12:
                onItemClick(baseListAdapter, view, position);
                break;
            // Every kind except 2 and 12 lands here, so the target must be a SearchFragment.
            default:
                SearchFragment searchFragment = (SearchFragment) target;
                int initialCount = SearchFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                BaseListAdapter adapter = searchFragment.adapter;
                // An unset adapter raises Kotlin's uninitialized-property exception; the throw
                // null after it is never reached because that call always throws.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Object item = adapter.getItem(position);
                // Only Movie items react: if an ad banner is current, a rewarded ad is shown with
                // a SearchAdCallback holding the fragment and the item; otherwise the click does
                // nothing.
                if (item instanceof Movie) {
                    AdBanner adBanner = AdManager2.current();
                    if (adBanner != null) {
                        FragmentActivity activity = searchFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        adBanner.show(activity, new SearchAdCallback(searchFragment, item), AdType2.NEW_REWORD);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 5 loads the next NoticeFragment page; every other kind expects a
            // PagedListFragment. Both call loadData(false).
            case 5:
                NoticeFragment noticeFragment = (NoticeFragment) target;
                int pageStart = NoticeFragment.PAGE_START;
                Intrinsics.checkNotNullParameter(noticeFragment, "this$0");
                noticeFragment.loadData(false);
                break;
            default:
                PagedListFragment pagedListFragment = (PagedListFragment) target;
                int marker = PagedListFragment.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(pagedListFragment, "this$0");
                pagedListFragment.loadData(false);
                break;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 8 calls startRefresh on a ShortVideoFavoritesFragment; every other kind calls
            // refresh on a RefreshableFragment.
            case 8:
                ShortVideoFavoritesFragment shortVideoFavoritesFragment = (ShortVideoFavoritesFragment) target;
                int pageStart = ShortVideoFavoritesFragment.PAGE_START;
                Intrinsics.checkNotNullParameter(shortVideoFavoritesFragment, "this$0");
                shortVideoFavoritesFragment.startRefresh();
                break;
            default:
                RefreshableFragment refreshableFragment = (RefreshableFragment) target;
                int marker = RefreshableFragment.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(refreshableFragment, "this$0");
                refreshableFragment.refresh();
                break;
        }
    }

    @Override
    public final void onItemClick(BaseListAdapter baseListAdapter, View view, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                WeekGiftFragment weekGiftFragment = (WeekGiftFragment) target;
                int giftMarker = WeekGiftFragment.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(weekGiftFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The gift type check is launched on the default dispatcher with the clicked
                // position, so it runs off the main thread and is cancelled with the fragment's
                // lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(weekGiftFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CheckGiftTypeCoroutine(true, weekGiftFragment, position, null));
                break;
            case 10:
                TvCatalogDetailFragment catalogFragment = (TvCatalogDetailFragment) target;
                int catalogMarker = TvCatalogDetailFragment.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.Forest forest = Timber.Forest;
                // Reading the title at position throws for an index outside getMediaUrls, before
                // any state changes.
                catalogFragment.getMediaUrls().get(position).getTitle();
                forest.getClass();
                // Tapping the source that is already selected does nothing; otherwise the new
                // position is stored and playback switches to that source.
                if (position != catalogFragment.getSourcePosition()) {
                    catalogFragment.setSourcePosition(position);
                    catalogFragment.playSourceAt(position, false);
                }
                break;
            default:
                // The default branch also serves kind 12 forwarded from onItemChildClick: the
                // popup's own listener gets the click if one is set, and the popup is dismissed in
                // either case.
                MediaIndexPopup mediaIndexPopup = (MediaIndexPopup) target;
                OnItemClickListener itemClickListener = mediaIndexPopup.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(baseListAdapter, view, position);
                }
                mediaIndexPopup.dismiss();
                break;
        }
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes the target to onMetadata as Metadata; any other kind passes it to
            // onPlaylistMetadataChanged as MediaMetadata. ListenerSet calls this once for each
            // Player.Listener.
            case 0:
                ((Player.Listener) listener).onMetadata((Metadata) target);
                break;
            default:
                ((Player.Listener) listener).onPlaylistMetadataChanged((MediaMetadata) target);
                break;
        }
    }

    /**
     * The arguments come in the order target, then kind, which is the reverse of the field order.
     */
    public MultiTypeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
