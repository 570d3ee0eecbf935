/*
 * Routes many callback interfaces through one class: each instance holds a kind number and a
 * target object, and each callback casts the target to the type it expects and forwards the event
 * there. onRefresh, onItemChildClick and invoke choose their branch by kind, while
 * onApplyWindowInsets, onSelected and test ignore kind and always cast the target the same way.
 * Whoever builds an instance must pair the target's type with the right kind and register it only
 * for the matching interface, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.lxj.xpopup.core.BasePopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.DownloadPlayActivity;
import com.studio.framework.databinding.FragmentCommonListBinding;
import com.studio.framework.widget.SendMessagePopup;
import com.studio.framework.widget.TvTitleIndexPopup;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CallbackRouter implements ListenerSet.Event, CodecSelector.Scorer, ViewUtils.OnApplyWindowInsetsListener, OnItemChildClickCallback, SwipeRefreshLayout.OnRefreshListener, com.lxj.xpopup.interfaces.OnSelectListener {
    public final int kind;
    public final Object target;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        View insetView;
        insetView = ((SearchView) this.target).getToolbar();
        boolean fIsRtl = ViewUtils.isLayoutRtl(insetView);
        int i3 = padding.start;
        if (fIsRtl) {
            i3 = padding.end;
        }
        int i4 = padding.end;
        if (fIsRtl) {
            i4 = padding.start;
        }
        insetView.setPadding(insets.getSystemWindowInsetLeft() + i3,
                padding.top,
                i4 + insets.getSystemWindowInsetRight(),
                padding.bottom);
        return insets;
    }

    @Override
    public void onSelected(int i, String str) {
        MovieDetailFragment3 this$0;
        this$0 = (MovieDetailFragment3) this.target;
        int i2 = MovieDetailFragment3.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (i == 1) {
            // Stays empty if any step below throws, for example an uninitialized video or adapter
            // or a selected index outside the data; the popup then opens with empty text.
            String valueOf = "";
            try {
                // The text has the form dashes, title, the selected episode title in brackets,
                // source, a dash, and the compressed id of the selected episode.
                StringBuilder append = new StringBuilder().append("------\n-");
                Video video = this$0.video;
                if (video == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideo");
                    throw null;
                }
                StringBuilder append2 = append.append(video.getTitle()).append('[');
                SeriesAdapter seriesAdapter = this$0.getSeriesAdapter();
                if (seriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
                    throw null;
                }
                StringBuilder append3 = append2.append(seriesAdapter.getData().get(seriesAdapter.getSelectedIndex()).getTitle()).append(']');
                Video video2 = this$0.video;
                if (video2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideo");
                    throw null;
                }
                StringBuilder append4 = append3.append(video2.getSource()).append('-');
                SeriesAdapter seriesAdapter2 = this$0.getSeriesAdapter();
                if (seriesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
                    throw null;
                }
                valueOf = append4.append(GzipUtils.compress(seriesAdapter2.getData().get(seriesAdapter2.getSelectedIndex()).getId())).toString();
            } catch (Exception unused) {
            }

            // Throws IllegalStateException if the fragment is not attached, before any popup is
            // built.
            this$0.requireContext();
            PopupOptions popupOptions = new PopupOptions();
            popupOptions.dismissOnBackPressed = Boolean.TRUE;
            popupOptions.autoFocusEditText = true;
            popupOptions.moveUpToKeyboard = true;
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            BasePopupView sendMessagePopup = new SendMessagePopup(requireContext, valueOf);
            sendMessagePopup.a = popupOptions;
            sendMessagePopup.H();
            return;
        }


        FragmentActivity activity = this$0.requireActivity();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.dialog_style);
        builder.setTitle(R.string.switch_cache);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.confirm, new ConfirmClickListener(this$0));
        // The positive button hands the fragment to ConfirmClickListener; cancel only closes the
        // dialog.
        builder.setNegativeButton(R.string.cancel, new DismissClickListener(1));
        builder.show();
    }

    @Override
    public int test(Object obj) {
        Format fragment;


        fragment = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        Pattern pattern = CodecSelector.CODEC_PATTERN;

        try {
            return codecInfo.isFormatSupported(fragment) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    @Override
    public void onRefresh() {
        Object object = target;
        // Kinds 5 and 7 hand the refresh to their fragment; every other kind reloads a common
        // list.
        switch (kind) {
            default:
                CommonListFragment fragment = (CommonListFragment) object;
                int defaultState = CommonListFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shows the spinner and turns off load-more before the reload is requested;
                // CommonListCallback receives the result.
                fragment.getBinding().refreshLayout.setRefreshing(true);
                fragment.listAdapter.getLoadMoreModule().setEnableLoadMore(false);
                Timber.Forest.getClass();
                Dispatcher dispatcher = FeedbackApi.dispatcher;
                FeedbackApi.load(fragment, new CommonListCallback(fragment));
                break;
            case 5:
                MovieRecommendFragment worksAdapter = (MovieRecommendFragment) object;
                int startPosition = MovieRecommendFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(worksAdapter, "this$0");
                worksAdapter.refreshData();
                break;
            case 7:
                MovieCommonFragment activity = (MovieCommonFragment) object;
                int pageStart = MovieCommonFragment.DEFAULT_PAGE_START;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startLoading();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseListAdapter baseListAdapter, View view, int i) {
        Object objectA = this.target;
        switch (kind) {
            // Kind 4 plays the tapped downloaded item: the index is stored before playback starts,
            // and the adapter selection is moved afterward.
            case 4:
                DownloadPlayActivity activity = (DownloadPlayActivity) objectA;
                int defaultPosition = DownloadPlayActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(baseListAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.currentIndex = i;
                activity.playVideoAt(i);
                DownloadPlayAdapter downloadedVideoAdapter = activity.mAdapter;
                if (downloadedVideoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                downloadedVideoAdapter.selectPosition(i);
                break;
            default:
                // Any other kind forwards the click to the popup's listener when one is set, then
                // calls o() on the popup whether or not a listener exists.
                TvTitleIndexPopup popup = (TvTitleIndexPopup) objectA;
                TitleSelectHandler onItemClickListener = popup.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(baseListAdapter, view, i);
                }
                popup.o();
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            // Kind 0 tells a player listener the snapshot's current playback state; any other kind
            // reports player release with the stored event time.
            case 0:

                PlaybackSnapshot snapshot = (PlaybackSnapshot) obj2;

                ((Player.Listener) obj).onPlaybackStateChanged(snapshot.currentState);
                break;
            default:
                AnalyticsListener.EventTime videoList = (AnalyticsListener.EventTime) obj2;
                AnalyticsListener actionBuilder = (AnalyticsListener) obj;
                actionBuilder.onPlayerReleased(videoList);
                break;
        }
    }

    /**
     * The target comes first and the kind second.
     */
    public CallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
