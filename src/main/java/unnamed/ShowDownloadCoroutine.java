/*
 * First stage of showing the download popup: it reads which media of the fragment's current video
 * are already recorded as downloaded and launches ShowDownloadPopupCoroutine in the fragment's
 * lifecycle scope to build and show the popup with that map. This stage does not suspend; launch
 * returns at once and the popup work runs as a separate coroutine.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuDetailFragment$showDownload$1", f = "DuanjuDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final DuanjuDetailFragment fragment;

    public ShowDownloadCoroutine(DuanjuDetailFragment duanjuDetailFragment, Continuation<? super ShowDownloadCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = duanjuDetailFragment;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When mVideo is null, an uninitialized-property exception is thrown and nothing is
        // launched.
        Video video = this.fragment.mVideo;
        if (video != null) {
            // The Integer-to-Integer map from LocalDataRepository is passed as-is to the popup
            // stage.
            HashMap<Integer, Integer> downloadIndexListByVideo = LocalDataRepository.INSTANCE.getDownloadIndexListByVideo(video);
            DuanjuDetailFragment duanjuDetailFragment = this.fragment;
            // Launching in lifecycleScope with default start ties the popup stage to the
            // fragment's lifecycle, so it is cancelled when that lifecycle is destroyed; null is
            // passed as the continuation because launch supplies its own completion.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(duanjuDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDownloadPopupCoroutine(duanjuDetailFragment, downloadIndexListByVideo, null));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVideo");
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ShowDownloadCoroutine(this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDownloadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
