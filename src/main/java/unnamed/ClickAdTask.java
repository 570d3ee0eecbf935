/*
 * Coroutine body run when a feed ad is clicked: it records an ad-open event, then, while the
 * fragment's activity is available, records a video-open event for the ad and opens the ad's URL
 * in that activity. DetailPlayerListener.onAdClick launches it in the fragment's lifecycle scope.
 * It has no suspension point, so one call to invokeSuspend does all the work.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.FragmentActivity;

import com.metasteam.ad.base.data.MetaAdEntity;
import kotlin.ResultKt;

public final class ClickAdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MetaAdEntity ad;
    public final DuanjuDetailFragment fragment;

    public ClickAdTask(MetaAdEntity metaAdEntity, DuanjuDetailFragment duanjuDetailFragment, Continuation<? super ClickAdTask> continuation2) {
        super(2, (Continuation) continuation2);
        this.ad = metaAdEntity;
        this.fragment = duanjuDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each launch gets a fresh copy holding the same ad and fragment, bound to the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new ClickAdTask(this.ad, this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClickAdTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any event is
        // logged.
        ResultKt.throwOnFailure(obj);
        // The event label joins a fixed prefix with the ad's title and info, e.g. title "A" and
        // info "B" give "own_AB".
        EventTracker.logAdOpen("own_" + this.ad.getTitle() + this.ad.getInfo());
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity != null) {
            // Logging and opening sit in separate try blocks, so a failure while logging does not
            // keep the URL from opening.
            try {
                EventTracker.logMetaAdVideoOpen(this.ad);
            } catch (Exception unused) {
            }
            try {
                AppUtils.Companion.openUrl(activity, this.ad.getUrl());
            } catch (Exception unused2) {
            }
        }
        return Unit.INSTANCE;
    }
}
