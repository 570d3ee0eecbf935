/*
 * Opens the movie detail screen from a search fragment. The coroutine body takes the fragment's
 * context and passes it, with the movie, to MovieDetailActivity.IntentLauncher.startMovie, then
 * completes with Unit. There are no suspension points, so one invokeSuspend call finishes the
 * work. create and invoke give each run a fresh instance holding the same fragment and movie.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.studio.framework.activity.MovieDetailActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class MovieDetailLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    public final Movie movie;

    public MovieDetailLaunchCoroutine(SearchFragment searchFragment, Movie movie, Continuation<? super MovieDetailLaunchCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = searchFragment;
        this.movie = movie;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new MovieDetailLaunchCoroutine(this.fragment, this.movie, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MovieDetailLaunchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any screen is opened.
        ResultKt.throwOnFailure(obj);
        int i = MovieDetailActivity.DEFAULT_FLAG;
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so this body has to run while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        MovieDetailActivity.IntentLauncher.startMovie(requireContext, this.movie);
        return Unit.INSTANCE;
    }
}
