/*
 * Coroutine body that moves the fragment's single video view into an ad item's container and
 * starts the ad video. It releases the view, detaches it from a FrameLayout parent and binds the
 * ad to the controller with the view lifecycle owner. It then adds the view at index 0 of the
 * holder's container and stores the position in pendingIndex. When the ad has a non-empty URL, it
 * plays that URL, or the preload manager's play URL if the manager holds one. The ad playback
 * event is logged either way.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.studio.framework.player.dk.TikTokController;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The label list is empty because invokeSuspend has no suspension points, so one call runs the
 * whole body.
 */
@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.TiktokPlayFragment$playByMetaAd$1", f = "TiktokPlayFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayByMetaAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TiktokPlayFragment fragment;
    public final MetaAdEntity entity;
    public final int position;
    public final BaseViewHolder holder;

    public PlayByMetaAdAction(
            final TiktokPlayFragment fragment,
            final BaseViewHolder holder,
            final int position,
            final MetaAdEntity ad,
            final Continuation<? super PlayByMetaAdAction> completion
    ) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.holder = holder;
        this.position = position;
        this.entity = ad;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the continuation and runs its body at once with Unit.
        return ((PlayByMetaAdAction) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        BaseVideoView view = fragment.mVideoView;
        // Every read of mVideoView is checked again because it is a late-initialized property;
        // reading it before assignment throws UninitializedPropertyAccessException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        } else {
            // The current playback is released before the same view is reused for the ad.
            view.release();
            View view2 = fragment.mVideoView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            } else {
                ViewParent viewParent = view2.getParent();
                // A View can have only one parent, and addView below throws IllegalStateException
                // if the view is still attached.
                if (viewParent instanceof FrameLayout) {
                    ((ViewGroup) viewParent).removeView(view2);
                }

                // The cast assumes the item layout's container view is a FrameLayout; anything
                // else throws ClassCastException.
                ViewGroup container = (FrameLayout) holder.getView(com.metasteam.cn.R.id.container);
                Timber.Forest.getClass();
                TikTokController controller = fragment.mController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mController");
                    throw null;
                } else {
                    androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    controller.bindAdInfo(entity, viewLifecycleOwner);
                    view = fragment.mVideoView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    } else {
                        // Index 0 places the video view beneath the container's other children in
                        // drawing order.
                        container.addView(view, 0);
                        fragment.pendingIndex = position;
                        String url = entity.getVideoUrl();
                        // A null or empty URL skips playback entirely but still reaches the
                        // logging call below.
                        if (url != null && url.length() > 0) {
                            PreloadManager preloadManager = fragment.mPreloadManager;
                            if (preloadManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPreloadManager");
                                throw null;
                            } else {
                                // Only a task that exists and is ready is flagged as played;
                                // missing or unready tasks are left alone.
                                PreloadTask task = preloadManager.tasks.get(url);
                                if (task != null && task.ready) {
                                    task.played = true;
                                }

                                // A URL known to the preload manager is replaced by the play URL
                                // the manager returns; otherwise the ad's own URL is used.
                                if (preloadManager.contains(url)) {
                                    url = preloadManager.getPlayUrl(url);
                                }

                                view = fragment.mVideoView;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                    throw null;
                                } else {
                                    view.setUrl(url);
                                    view = fragment.mVideoView;
                                    if (view == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                        throw null;
                                    } else {
                                        view.start();
                                    }
                                }
                            }
                        }

                        EventTracker.logPlayAdVideo(entity);
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // Each call gives a new instance carrying the same captured fields and the new completion;
        // the value argument is not used.
        Continuation continuation = new PlayByMetaAdAction(fragment, holder, position, entity, (Continuation) completion);
        return (Continuation<Unit>) continuation;
    }
}
