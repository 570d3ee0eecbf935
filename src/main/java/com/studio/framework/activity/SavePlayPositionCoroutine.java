package com.studio.framework.activity;

import timber.log.Timber;

import unnamed.Continuation2;
import unnamed.DebugMetadata;
import unnamed.DownloadVideo;
import unnamed.Function2;
import unnamed.LocalDataRepository;
import unnamed.ResultUtils;
import unnamed.SuspendLambda;
import unnamed.Unit;

/**
 * Coroutine body launched on the IO dispatcher. It stores one video's play position under that
 * video's id.
 */
@DebugMetadata(
        c = "com.studio.framework.activity.DownloadPlayActivity$savePlayPosition$1",
        f = "DownloadPlayActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SavePlayPositionCoroutine extends SuspendLambda implements Function2 {
    public final long $currentPlayPosition;
    public final DownloadVideo $tmpVideo;

    public SavePlayPositionCoroutine(long $currentPlayPosition, DownloadVideo $tmpVideo, Continuation2<? super SavePlayPositionCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.$currentPlayPosition = $currentPlayPosition;
        this.$tmpVideo = $tmpVideo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in from the previous step before doing any work.
        ResultUtils.throwOnFailure(result);
        Timber.Forest.d("savePlayPosition: currentPlayPosition=" + $currentPlayPosition);
        Number id = $tmpVideo.getId();
        LocalDataRepository.INSTANCE.updateDownloadPlayDuration(id.longValue(), $currentPlayPosition);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        // Each launch gets a fresh instance carrying the same captured position and video.
        return (Continuation2<Unit>) (Continuation2) new SavePlayPositionCoroutine($currentPlayPosition, $tmpVideo, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePlayPositionCoroutine) create(scope, (Continuation2<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
