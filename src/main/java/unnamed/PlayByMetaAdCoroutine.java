/*
 * Coroutine body that moves the fragment's shared video view into the ad item at a list position
 * and plays the ad there. It stops the view and detaches it from its FrameLayout parent. It then
 * binds the ad to the controller with the view lifecycle owner and inserts the view at the bottom
 * of the item's container. Finally it records the position and, when the ad has a non-empty URL,
 * sets that URL and starts playback. It never suspends and returns Unit on its first call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.studio.framework.player.dk.TikTokController;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class PlayByMetaAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmallVideoListFragment2 fragment;
    public final BaseViewHolder holder;
    public final int position;
    public final MetaAdEntity entity;

    public PlayByMetaAdCoroutine(SmallVideoListFragment2 smallVideoListFragment2, BaseViewHolder baseViewHolder, int position, MetaAdEntity metaAdEntity, Continuation<? super PlayByMetaAdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = smallVideoListFragment2;
        this.holder = baseViewHolder;
        this.position = position;
        this.entity = metaAdEntity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object receiver, Object completion) {
        // invoke builds a fresh instance through create and runs it at once, so each call replays
        // the whole sequence.
        return ((PlayByMetaAdCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayByMetaAdCoroutine(fragment, holder, position, entity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SmallVideoListFragment2 smallVideoListFragment2 = fragment;
        BaseVideoView baseVideoView = smallVideoListFragment2.videoView;
        // Each read of videoView is null-checked because it is a late-initialized property; if it
        // is unset, UninitializedPropertyAccessException is thrown naming mVideoView.
        if (baseVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        baseVideoView.l();
        VideoView videoView = smallVideoListFragment2.videoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        ViewParent parent = videoView.getParent();
        // A view can have only one parent, and addView below throws for a view that still has one.
        // Parents other than FrameLayout are left as they are.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(videoView);
        }
        // The cast throws unless the container view is a FrameLayout.
        ViewGroup container = (FrameLayout) holder.getView(com.metasteam.cn.R.id.container);
        Timber.Forest.getClass();
        TikTokController tikTokController = smallVideoListFragment2.controller;
        if (tikTokController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mController");
            throw null;
        }
        DataHolder viewLifecycleOwner = smallVideoListFragment2.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        MetaAdEntity entity = this.entity;
        // The controller gets the ad and the fragment's view lifecycle owner before the view is
        // reattached.
        tikTokController.bindAdInfo(entity, viewLifecycleOwner);
        VideoView videoView2 = smallVideoListFragment2.videoView;
        if (videoView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        // Index 0 places the video view beneath the container's other children.
        container.addView(videoView2, 0);
        // currentPosition is updated even when the ad has no URL and nothing starts.
        smallVideoListFragment2.currentPosition = position;
        String videoUrl = entity.getVideoUrl();
        // An ad without a URL leaves the view stopped but attached, and the play event below is
        // still logged.
        if (videoUrl != null && videoUrl.length() > 0) {
            BaseVideoView baseVideoView2 = smallVideoListFragment2.videoView;
            if (baseVideoView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            baseVideoView2.setUrl(videoUrl);
            BaseVideoView baseVideoView3 = smallVideoListFragment2.videoView;
            if (baseVideoView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            baseVideoView3.start();
        }
        EventTracker.logPlayAdVideo(entity);
        return Unit.INSTANCE;
    }
}
