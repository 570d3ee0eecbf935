/*
 * Routes many unrelated Android, ads and player callbacks into a single class. Each callback casts
 * the stored target to the type it needs. The int kind picks a branch inside onRefresh, e, onEvent
 * and onItemChildClick. The other callbacks ignore kind and use target directly. Target and kind
 * are fixed at construction, so they must match the callback that will be invoked; a mismatch
 * surfaces as a ClassCastException at the first cast.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.search.SearchBar;
import com.studio.framework.activity.SearchActivity;
import com.studio.framework.widget.DownloadPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * One instance serves one purpose only: the listener it is registered as, together with its kind,
 * decides which cast and branch run.
 */
public final class CallbackAdapter implements InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, Consumer, NativeAd.OnNativeAdLoadedListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, LoadMoreListener, OnItemChildClickCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Branch selector for the multi-branch callbacks: 5 and 9 in e(), 10 in onEvent, 6 and 7 in
     * onItemChildClick; any other value falls to the default branch of whichever method runs.
     */
    public final int kind;
    /**
     * Object every callback acts on; its required runtime type depends on the callback and kind,
     * for example SearchActivity for kind 5 in e().
     */
    public final Object target;

    /**
     * Treats target as an Exception and reports it to each DRM event dispatcher passed in.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) target);
    }

    /**
     * Target must be the AdmobNewNativeManager. The loaded ad is first stored with its load time,
     * and only then are its mediation details reported, so a reporting failure cannot lose the ad.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd response) {
        AdmobNewNativeManager this$0 = (AdmobNewNativeManager) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Timber.Forest forest = Timber.Forest;
        response.getHeadline();
        forest.getClass();

        this$0.getPlatform();
        ArrayList<AdResult> arrayList = this$0.getNativeAds();
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<Integer, AdBanner> slots = AdManager2.adMap;
        forest.getClass();
        // Cached ads expire after the configured number of minutes
        long expiresAt = AdManager2.admobNativeCacheTime * 60000L + currentTimeMillis;
        // The ad enters the manager's native list tagged as AdMob, with the load time used as its
        // timestamp.
        arrayList.add(new AdResult(AdPlatform.ADMOB, response, currentTimeMillis));
        AdManager3 adManager3 = AdManager3.INSTANCE;
        try {
            response.getResponseInfo();
            Objects.toString(response.getResponseInfo());
            String str = "";
            ResponseInfo responseInfo = response.getResponseInfo();
            if (responseInfo != null) {
                // Builds one "name[id]instance[instanceId]|" segment per mediation adapter; for
                // two adapters A/1/a/11 and B/2/b/22 the result is "A[1]a[11]|B[2]b[22]|",
                // including the trailing separator.
                for (AdapterResponseInfo adapterResponse : responseInfo.getAdapterResponses()) {
                    AdapterResponseInfo details = adapterResponse;
                    String entry = str + details.getAdSourceName() + "[" + details.getAdSourceId() + "]" + details.getAdSourceInstanceName() + "[" + details.getAdSourceInstanceId() + "]";
                    str = entry + "|";
                }
            }
            Timber.Forest.getClass();
            String ID = responseInfo != null ? responseInfo.getResponseId() : null;
            // Reporting happens only when the response carries an id; without response info, or
            // without an id, nothing is sent.
            if (ID != null) {
                HashMap<Integer, AdBanner> adSlots = AdManager2.adMap;
                Intrinsics.checkNotNullParameter(str, "data");
                AdClickListener listener = AdManager2.callback;
                // The callback is optional; when it is unset, the id and adapter string are
                // dropped.
                if (listener != null) {
                    listener.handleUrl(ID, str);
                }
            }
        } catch (Exception e) {
            Timber.Forest.getClass();
        }
        Timber.Forest tree3 = Timber.Forest;
        arrayList.size();
        response.getResponseInfo();
        response.getHeadline();
        tree3.getClass();
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * target View's receive-content handling. Returns true only when the view consumes everything,
     * that is, when nothing remains.
     */
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) target;
        // URI read permission is requested only on API 25 and above, and only when the grant flag
        // is set; if that request throws, the commit is rejected by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.unwrap();
            // Extras are copied into a fresh Bundle rather than written into the caller's, so the
            // input method's Bundle is left unchanged.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Carries the platform InputContentInfo alongside the content, so a receiver can reach
            // the original object through the extras.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds exactly one item, the committed content URI, labelled with the input
        // method's description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part it did not consume, so null means everything was
        // handled.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /** Kinds 10 and 11 refresh through onEvent, the other kinds through e(). */
    @Override
    public final void onRefresh() {
        if (kind == 10 || kind == 11) {
            onEvent();
        } else {
            e();
        }
    }

    /**
     * Kind 5 reruns the search with the activity's last keyword and throws if that keyword is
     * null. Kind 9 starts a data job on the fragment's lifecycle scope. Any other kind reloads a
     * ListFragment with loadData(false).
     */
    public final void e() {
        switch (kind) {
            case 5:
                SearchActivity this$0 = (SearchActivity) target;
                int i = SearchActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String str = this$0.lastKeyword;
                Intrinsics.checkNotNull(str);
                this$0.search(str);
                break;
            case 9:
                CategoryListFragment this$02 = (CategoryListFragment) target;
                int i2 = CategoryListFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Timber.Forest.getClass();
                // Started in the fragment's lifecycle scope, so the job is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoubanGetDataJob(false, this$02, null));
                break;
            default:
                ListFragment this$03 = (ListFragment) target;
                int i3 = ListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.loadData(false);
                break;
        }
    }

    /**
     * Kind 10 refreshes a SmallMovieListFragment; every other kind assumes a
     * SportScheduleFragment.
     */
    @Override
    public final void onEvent() {
        switch (this.kind) {
            case 10:
                SmallMovieListFragment this$0 = (SmallMovieListFragment) this.target;
                int i = SmallMovieListFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.refreshData();
                break;
            default:
                SportScheduleFragment this$02 = (SportScheduleFragment) this.target;
                int i2 = SportScheduleFragment.TOP_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.refreshData();
                break;
        }
    }

    /**
     * Kind 6 scrolls to a tapped episode and either plays it or shows a VIP dialog. Kind 7
     * switches the playback source. Any other kind handles a tap in a DownloadPopup.
     */
    @Override
    public final void onItemChildClick(BaseListAdapter baseListAdapter, View view, int i) {
        RecyclerView.SmoothScroller scroller;
        switch (this.kind) {
            case 6:
                MovieDetailFragment3 this$0 = (MovieDetailFragment3) this.target;
                int i2 = MovieDetailFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.Forest.getClass();
                RecyclerView.SmoothScroller smoothScroller = this$0.smoothScroller;
                // These late-initialised fields throw UninitializedPropertyAccessException if the
                // fragment has not yet set them up.
                if (smoothScroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                    throw null;
                }
                // The target position must be set before startSmoothScroll, because the scroller
                // reads it when it starts.
                smoothScroller.setTargetPosition(i);
                RecyclerView.LayoutManager layoutManager2 = this$0.layoutManager1;
                if (layoutManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager1");
                    throw null;
                }
                scroller = this$0.smoothScroller;
                if (scroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                    throw null;
                }
                layoutManager2.startSmoothScroll(scroller);
                // Episodes on the VIP list do not play directly; the dialog receives an action
                // that holds the tapped index for later unlocking.
                if (this$0.getVipIndexList().contains(Integer.valueOf(i))) {
                    this$0.showVipDialog(1, new UnlockEpisodeAction(i, this$0));
                    break;
                } else {
                    SeriesAdapter seriesAdapter = this$0.mSeriesAdapter;
                    if (seriesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
                        throw null;
                    } else if (i != seriesAdapter.getSelectedIndex()) {
                        this$0.setPlayIndex(i);
                        this$0.playEpisode(i);
                        break;
                    } else {
                        break;
                    }
                }
            case 7:
                MoviePlayFragment this$02 = (MoviePlayFragment) this.target;
                int i3 = MoviePlayFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Timber.Forest forest = Timber.Forest;
                Media currentSource = this$02.getCurrentSource();
                if (currentSource != null) {
                    currentSource.getTitle();
                }
                forest.getClass();
                PlayerSourceAdapter playerSourceAdapter = this$02.mPlayerSourceAdapter;
                if (playerSourceAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                    throw null;
                } else if (i != playerSourceAdapter.selectedPosition) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeekOnPlayCoroutine(this$02, i, null));
                    break;
                } else {
                    break;
                }
            default:
                DownloadPopup this$03 = (DownloadPopup) this.target;
                int i4 = DownloadPopup.defaultFlags;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The popup's external listener is told about the tap before the row's state is
                // changed.
                OnItemClickListener itemClickListener = this$03.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(baseListAdapter, view, i);
                }
                DownloadAdapter episodeAdapter = this$03.adapter;
                Intrinsics.checkNotNull(episodeAdapter);

                Integer valueOf = Integer.valueOf(i);
                // Resets the stored state for the tapped position to 0 and then redraws only that
                // row.
                episodeAdapter.stateMap.put(valueOf, 0);

                episodeAdapter.notifyItemChanged(i);
                break;
        }
    }

    /**
     * ListenerSet event: delivers the stored MediaMetadata to each Player.Listener it is invoked
     * with.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) target);
    }

    /**
     * Makes the search bar focusable in touch mode exactly while touch exploration is on.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean bl) {
        SearchBar this$0 = (SearchBar) target;
        int i = com.google.android.material.R.style.Widget_Material3_SearchBar;

        this$0.setFocusableInTouchMode(bl);
    }

    /**
     * Argument order is target first, then kind.
     */
    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }
}
