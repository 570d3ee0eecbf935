package unnamed;

import java.util.HashMap;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuDetailFragment$showDownload$1", f = "DuanjuDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowDownloadCoroutine extends SuspendLambda implements Function2 {


    public final DuanjuDetailFragment fragment;

    public ShowDownloadCoroutine(DuanjuDetailFragment duanjuDetailFragment, Continuation2<? super ShowDownloadCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = duanjuDetailFragment;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Video video = this.fragment.video;
        // An unset video throws UninitializedPropertyAccessException naming mVideo. The throw
        // after that call is never reached.
        if (video != null) {
            HashMap<Integer, Integer> downloadIndexListByVideo = LocalDataRepository.INSTANCE.getDownloadIndexListByVideo(video);
            DuanjuDetailFragment duanjuDetailFragment = this.fragment;
            // The popup runs in its own coroutine, bound to the fragment lifecycle rather than
            // this one.
            AdsUtils.launchAsync$default(LifecycleScopes.getLifecycleScope(duanjuDetailFragment), null, null, new ShowDownloadPopupCoroutine(duanjuDetailFragment, downloadIndexListByVideo, null), 3);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVideo");
        throw null;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ShowDownloadCoroutine(this.fragment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance through create.
        return ((ShowDownloadCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
