/*
 * Coroutine body that switches the short-video detail screen to one media item. It sets the title,
 * starts a separate cover-loading coroutine, moves the fragment's single shared VideoView into the
 * item's container, records the position in pendingIndex and starts playback. It never suspends,
 * so invokeSuspend runs straight through and returns Unit. The fragment fields mVideo, mController
 * and mVideoView must already be initialised; otherwise an UninitializedPropertyAccessException is
 * thrown before playback starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.ViewParent;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.studio.framework.databinding.FragmentDuanjuBinding;
import com.studio.framework.player.dk.view.duanju.DuanjuController;
import com.studio.framework.player.dk.view.duanju.DuanjuVideoInfoControlView;

import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuDetailFragment$playByMedia$1", f = "DuanjuDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayByMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // These captured values are copied into each new instance by create and are read only by
    // invokeSuspend.
    public final BaseViewHolder $holder;
    public final int $position;
    public final Media $video;
    public final DuanjuDetailFragment this$0;

    public PlayByMediaCoroutine(DuanjuDetailFragment duanjuDetailFragment, Media video, BaseViewHolder baseViewHolder, int position, Continuation<? super PlayByMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = duanjuDetailFragment;
        this.$video = video;
        this.$holder = baseViewHolder;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it once with Unit as
        // the resume value.
        return ((PlayByMediaCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the four captured values, so every started coroutine works on its own instance.
        return (Continuation<Unit>) (Continuation) new PlayByMediaCoroutine(this.this$0, this.$video, this.$holder, this.$position, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);

        // 1. 设置标题
        Media media = this.$video;
        this.this$0.getBinding().mediaName.setText(media.getTitle());

        // The holder's layout must contain a FrameLayout with this id; it receives the shared
        // video view further down.
        FrameLayout container = (FrameLayout) this.$holder.getView(com.metasteam.cn.R.id.container);

        // 2. 加载 VideoInfo
        if (Timber.Forest == null) {
            throw null;
        } else {
            Video video = this.this$0.mVideo;
            if (video != null) {
                List<String> cover = video.getCover();
                // A null or empty cover list skips cover loading, but playback still proceeds;
                // only the first cover URL is used.
                if (cover != null && !cover.isEmpty()) {
                    DuanjuController controller = this.this$0.mController;
                    if (controller != null) {
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        String img = cover.get(0);
                        Intrinsics.checkNotNullParameter(img, "img");
                        DuanjuVideoInfoControlView infoView = controller.videoInfoControlView;
                        if (infoView != null) {
                            infoView.dataHolder = viewLifecycleOwner;
                            // Launched in the view lifecycle scope, so the cover load runs
                            // alongside playback setup and is cancelled when the fragment's view
                            // is destroyed.
                            BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new LoadCoverCoroutine(infoView, media, img, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mTiktokVideoInfoControlView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mVideo");
                throw null;
            }
        }

        // 3. VideoView 父布局处理
        VideoView videoView = this.this$0.mVideoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        // A View can have only one parent, so the shared player is detached from the previous
        // item's FrameLayout before it is added again; otherwise addView would throw
        // IllegalStateException.
        ViewParent parent = videoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(videoView);
        }

        VideoView videoView2 = this.this$0.mVideoView;
        if (videoView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        // Index 0 places the player first in the container's child order, so the container's other
        // children draw on top of it.
        container.addView(videoView2, 0);

        // 4. 设置 pendingIndex 并开始播放
        this.this$0.pendingIndex = this.$position;
        String fileUrl = media.getUrl();
        if (StringsKt.startsWith(fileUrl, "http://127.0.0.1", false) || StringsKt.startsWith(fileUrl, "file://", false)) {
            BaseVideoView playerView = this.this$0.mVideoView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            playerView.setUrl(fileUrl);
        } else {
            Objects.toString(media.getHeader());
            BaseVideoView playerView = this.this$0.mVideoView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            playerView.setUrl(fileUrl, media.getHeader());
        }

        BaseVideoView playerView = this.this$0.mVideoView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        // start is called only after the URL has been set on the same player instance.
        playerView.start();

        return Unit.INSTANCE;
    }
}
