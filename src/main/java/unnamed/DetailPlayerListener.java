/*
 * Carries the detail fragment's player callbacks back into that fragment: play events, the speed
 * popup, page navigation and ad clicks. Play events are handled by code. A null video becomes a
 * network-error toast, code 8 switches to the fragment's current episode again, and code 5
 * launches ClickUserTask on the main dispatcher. The speed popup starts from the video view's
 * current speed and hands back a SpeedListener, so the chosen speed lands on the same view. Ad
 * clicks start ClickAdTask in the fragment's lifecycle scope.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.BasePopupView;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentDuanjuBinding;
import com.studio.framework.widget.TiktokPlayerPopup;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class DetailPlayerListener implements TikTokListener {
    public final DuanjuDetailFragment fragment;

    public DetailPlayerListener(DuanjuDetailFragment duanjuDetailFragment) {
        this.fragment = duanjuDetailFragment;
    }

    @Override
    public final void onPlayEvent(int i, Video video) {
        // The null video is handled before any code is read, so none of the branches below has to
        // deal with it.
        if (video == null) {
            AppUtils.showStyledToast(this.fragment.getString(R.string.net_error));
        } else if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 8) {
                                // Passing the fragment's own playIndex reloads the episode already
                                // selected instead of moving to another one.
                                this.fragment.switchEpisode(this.fragment.playIndex);
                                Timber.Forest forest = Timber.Forest;
                                video.getTitle();
                                forest.getClass();
                                return;
                            }
                            return;
                        }
                        Timber.Forest forest2 = Timber.Forest;
                        Objects.toString(video.getMedias());
                        forest2.getClass();
                        // The lifecycle scope ties the task to the fragment, so it is cancelled if
                        // the fragment's lifecycle is destroyed first.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClickUserTask(this.fragment, video, null));
                    } else {
                        Timber.Forest forest3 = Timber.Forest;
                        ChannelInfo channel = video.getChannel();
                        if (channel != null) {
                            channel.getChannelName();
                        }
                        forest3.getClass();
                    }
                } else {
                    Timber.Forest forest4 = Timber.Forest;
                    // Code 2 reads the first tag when the tag list has one.
                    String str = video.getTags().isEmpty() ? null : video.getTags().get(0);
                    forest4.getClass();
                }
            } else {
                Timber.Forest forest5 = Timber.Forest;
                ChannelInfo channel2 = video.getChannel();
                if (channel2 != null) {
                    channel2.getChannelName();
                }
                forest5.getClass();
            }
        } else {
            Timber.Forest forest6 = Timber.Forest;
            ChannelInfo channel3 = video.getChannel();
            if (channel3 != null) {
                channel3.getChannelName();
            }
            forest6.getClass();
        }
    }

    @Override
    public final void showSpeedPopup() {
        DuanjuDetailFragment duanjuDetailFragment = this.fragment;
        duanjuDetailFragment.requireContext();
        PopupOptions popupOptions = new PopupOptions();
        // The popup is anchored to the right, dims the background and closes on a touch outside
        // it.
        popupOptions.position = PopupPosition.Right;
        popupOptions.hasShadowBg = true;
        popupOptions.dismissOnTouchOutside = true;
        Context requireContext = duanjuDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        BaseVideoView baseVideoView = duanjuDetailFragment.mVideoView;
        // mVideoView must already be set up; otherwise this throws an uninitialized-property error
        // and no popup is shown.
        if (baseVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        // The popup opens at the view's current speed and reports a newly picked speed through
        // SpeedListener.
        BasePopupView tiktokPlayerPopup = new TiktokPlayerPopup(requireContext, baseVideoView.getSpeed(), new SpeedListener(this.fragment));
        tiktokPlayerPopup.popupInfo = popupOptions;
        tiktokPlayerPopup.show();
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void next() {
        // The next action opens the line list rather than moving the pager forward.
        this.fragment.showChangeLineList();
    }

    @Override
    public final void last() {
        // The target is the current page minus one and is used only when it is not negative. From
        // page 3 it goes to 2 and from page 1 to 0, but from page 0 the no_data toast shows.
        int currentItem = this.fragment.getBinding().vp.getCurrentItem() - 1;
        if (currentItem >= 0) {
            // Passing true animates the page change.
            this.fragment.getBinding().vp.setCurrentItem(currentItem, true);
        } else {
            AppUtils.showToastResource(R.string.no_data);
        }
    }

    @Override
    public final void onAdClick(MetaAdEntity metaAdEntity) {
        // Clicks that carry no ad entity are ignored.
        if (metaAdEntity != null) {
            // EmptyCoroutineContext adds nothing to the lifecycle scope's context, so the task
            // runs on that scope's own dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickAdTask(metaAdEntity, this.fragment, null));
        }
    }
}
