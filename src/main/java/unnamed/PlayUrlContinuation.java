/*
 * Coroutine body that loads a media item's URL into a fragment's video view and then starts
 * playback. It looks at the URL prefix to choose between setting the URL alone and setting it
 * together with the media's header, and calls start in either case. The video view is read from
 * the fragment three times, and each read throws if the view was never set.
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

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.JieShuoListFragment$playUrl$1", f = "JieShuoListFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JieShuoListFragment fragment;
    public final Media media;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayUrlContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Media media = this.media;
        String url = media.getUrl();
        boolean isLoopback = StringsKt.startsWith(url, "http://127.0.0.1", false);
        JieShuoListFragment fragment = this.fragment;
        // Local sources are played without request headers.
        if (isLoopback || StringsKt.startsWith(url, "file://", false)) {
            Timber.Forest.getClass();
            BaseVideoView videoView = fragment.mVideoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            videoView.setUrl(url);
        } else {
            Timber.Forest forest = Timber.Forest;
            Objects.toString(media.getHeader());
            forest.getClass();
            BaseVideoView videoView = fragment.mVideoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            // Non-local URLs are handed over together with the media's header value.
            videoView.n(url, media.getHeader());
        }
        // start runs after either branch, so a source is always set before playback begins.
        BaseVideoView videoView = fragment.mVideoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        videoView.start();
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation arguments that invoke receives.
    public PlayUrlContinuation(Media media, JieShuoListFragment fragment, Continuation<? super PlayUrlContinuation> completion) {
        super(2, (Continuation) completion);
        this.media = media;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance reuses the same media and fragment.
        return (Continuation<Unit>) (Continuation) new PlayUrlContinuation(this.media, this.fragment, (Continuation) completion);
    }
}
