/*
 * Coroutine body that narrows the fragment's video to the one media picked by index, then passes
 * that choice to the fragment as a SelectMediaAction. It runs straight through without suspending.
 * create and invoke each build a new instance carrying the same fragment and index.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuDetailFragment$showDownload$1$1$popupView$1$1$1", f = "DuanjuDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SetMediasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuanjuDetailFragment fragment;
    public final int index;

    public SetMediasCoroutine(DuanjuDetailFragment duanjuDetailFragment, int i, Continuation<? super SetMediasCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = duanjuDetailFragment;
        this.index = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure handed in as the resume value is rethrown before work starts.
        ResultKt.throwOnFailure(obj);
        DuanjuDetailFragment duanjuDetailFragment = this.fragment;
        Video video = duanjuDetailFragment.video;
        if (video != null) {
            final int i = this.index;
            // index must lie within mediaList or get throws IndexOutOfBoundsException; with three
            // entries only 0, 1 and 2 work. The video's medias become a one-element list holding
            // that entry.
            video.setMedias(CollectionsKt.listOf(duanjuDetailFragment.mediaList.get(i)));
            Timber.Forest forest = Timber.Forest;
            duanjuDetailFragment.mediaList.get(i).getTitle();
            duanjuDetailFragment.mediaList.get(i).getId();
            forest.getClass();
            // The same video object, now holding only the chosen media, goes to runAction together
            // with the index.
            duanjuDetailFragment.runAction(new SelectMediaAction(duanjuDetailFragment, video, i));
            return Unit.INSTANCE;
        }
        // Reached when the fragment's video field is still null.
        Intrinsics.throwUninitializedPropertyAccessException("mVideo");
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SetMediasCoroutine(this.fragment, this.index, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetMediasCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
