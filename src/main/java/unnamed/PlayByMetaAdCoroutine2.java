/*
 * A one-shot coroutine body that moves the fragment's single shared player view into the list item
 * at the given position and plays an ad video there. Calling invoke builds a fresh copy through
 * create and runs invokeSuspend at once with Unit. invokeSuspend releases the player and detaches
 * it from its old FrameLayout parent. It then binds the ad to the controller and inserts the
 * player into the item's container. Finally it records the position, starts playback when the ad
 * has a URL, and logs the event. The fragment's mVideoView and mController are shared state, and
 * every read of them throws if they are uninitialized.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;
import com.studio.framework.player.dk.TikTokController;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuListFragment$playByMetaAd$1", f = "DuanjuListFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayByMetaAdCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured inputs that create copies unchanged into each new instance.
    public final SmallVideoFragment fragment;
    public final BaseViewHolder viewHolder;
    public final int position;
    public final MetaAdEntity adEntity;

    public PlayByMetaAdCoroutine2(SmallVideoFragment fragment, BaseViewHolder viewHolder, int position, MetaAdEntity adEntity, Continuation<? super PlayByMetaAdCoroutine2> continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.position = position;
        this.adEntity = adEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the captured values and the continuation carry over.
        return (Continuation<Unit>) (Continuation) new PlayByMetaAdCoroutine2(fragment, viewHolder, position, adEntity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There are no suspension points, so this call runs the whole body to completion; a
        // failure result is rethrown first.
        ResultKt.throwOnFailure(obj);
        BaseVideoView mVideoView = fragment.mVideoView;
        if (mVideoView == null) { Intrinsics.throwUninitializedPropertyAccessException("mVideoView"); throw null; }
        // Playback is released before the same view is moved and given a new URL.
        mVideoView.release();
        VideoView videoView = fragment.mVideoView;
        if (videoView == null) { Intrinsics.throwUninitializedPropertyAccessException("mVideoView"); throw null; }
        // Detach the shared player view from its previous item before moving it
        ViewParent parent = videoView.getParent();
        // Only a FrameLayout parent is removed; a view still attached to another parent would make
        // the addView below throw IllegalStateException.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(videoView);
        }
        // The cast throws ClassCastException if the container view is not a FrameLayout.
        ViewGroup container = (FrameLayout) viewHolder.getView(R.id.container);
        
        TikTokController tikTokController = fragment.mController;
        if (tikTokController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mController");
            throw null;
        }
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, so this must run while the view exists.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        
        MetaAdEntity entity = adEntity;
        tikTokController.bindAdInfo(entity, viewLifecycleOwner);
        VideoView mVideoView2 = fragment.mVideoView;
        if (mVideoView2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mVideoView"); throw null; }
        // Index 0 puts the player first in the container, beneath its other children in drawing
        // order.
        container.addView(mVideoView2, 0);
        fragment.setMPlayingPosition(position);
        
        String videoUrl = entity.getVideoUrl();
        // A null or empty URL skips setUrl and start, but the view is still moved, the position
        // still set and the event still logged.
        if (videoUrl != null && (videoUrl.length() > 0 ? 1 : 0) != 0) {
            BaseVideoView mVideoView3 = fragment.mVideoView;
            if (mVideoView3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mVideoView"); throw null; }
            mVideoView3.setUrl(videoUrl);
            BaseVideoView mVideoView4 = fragment.mVideoView;
            if (mVideoView4 == null) { Intrinsics.throwUninitializedPropertyAccessException("mVideoView"); throw null; }
            mVideoView4.start();
        }
        
        // Logged on every run, even when no video was started.
        EventTracker.logPlayAdVideo(entity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy immediately, with Unit standing in as a successful resume result.
        return ((PlayByMetaAdCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
