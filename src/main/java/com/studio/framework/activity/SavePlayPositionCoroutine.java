/*
 * Writes one video's playback position to the local repository as a coroutine body;
 * DownloadPlayActivity launches it on the IO dispatcher. The constructor captures the position and
 * the video. create builds a fresh copy bound to a new continuation, and invoke runs that copy's
 * invokeSuspend once with Unit.
 */
package com.studio.framework.activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import timber.log.Timber;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.DownloadVideo;
import kotlin.jvm.functions.Function2;
import unnamed.LocalDataRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
        c = "com.studio.framework.activity.DownloadPlayActivity$savePlayPosition$1",
        f = "DownloadPlayActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SavePlayPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $currentPlayPosition;
    public final DownloadVideo $tmpVideo;

    public SavePlayPositionCoroutine(long $currentPlayPosition, DownloadVideo $tmpVideo, Continuation<? super SavePlayPositionCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$currentPlayPosition = $currentPlayPosition;
        this.$tmpVideo = $tmpVideo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any write happens.
        ResultKt.throwOnFailure(result);
        Timber.Forest.d("savePlayPosition: currentPlayPosition=" + $currentPlayPosition);
        Number id = $tmpVideo.getId();
        // Stores the position under the video's numeric id, the same key playVideoAt reads back
        // through getDownloadPlayDuration.
        LocalDataRepository.INSTANCE.updateDownloadPlayDuration(id.longValue(), $currentPlayPosition);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance that carries the same captured position and video.
        return (Continuation<Unit>) (Continuation) new SavePlayPositionCoroutine($currentPlayPosition, $tmpVideo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePlayPositionCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
