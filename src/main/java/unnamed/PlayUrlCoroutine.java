package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media video;
    public final SmallVideoFragment fragment;

    public PlayUrlCoroutine(Media media, SmallVideoFragment smallVideoFragment, Continuation<? super PlayUrlCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.video = media;
        this.fragment = smallVideoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PlayUrlCoroutine(this.video, this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlayUrlCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String url = this.video.getUrl();
        BaseVideoView baseVideoView = null;
        if (StringsKt.startsWith(url, "http://127.0.0.1", false) || StringsKt.startsWith(url, "file://", false)) {
            Timber.Forest.getClass();
            BaseVideoView baseVideoView2 = this.fragment.mVideoView;
            if (baseVideoView2 != null) {
                baseVideoView2.setUrl(url);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        } else {
            Timber.Forest forest = Timber.Forest;
            Objects.toString(this.video.getHeader());
            forest.getClass();
            BaseVideoView baseVideoView3 = this.fragment.mVideoView;
            if (baseVideoView3 != null) {
                // Remote URLs are handed the media's header so the player can send it with the
                // request.
                baseVideoView3.setUrl(url, this.video.getHeader());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        }
        // mVideoView is read again instead of reusing an earlier local, and start() comes only
        // after the URL has been set on either path.
        BaseVideoView baseVideoView4 = this.fragment.mVideoView;
        if (baseVideoView4 != null) {
            baseVideoView = baseVideoView4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        baseVideoView.start();
        return Unit.INSTANCE;
    }
}
