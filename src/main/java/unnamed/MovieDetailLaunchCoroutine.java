package unnamed;

import android.content.Context;

import com.studio.framework.activity.MovieDetailActivity;

@DebugMetadata(c = "", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class MovieDetailLaunchCoroutine extends SuspendLambda implements Function2 {
    public final SearchFragment fragment;
    public final Movie movie;

    public MovieDetailLaunchCoroutine(SearchFragment searchFragment, Movie movie, Continuation2<? super MovieDetailLaunchCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = searchFragment;
        this.movie = movie;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new MovieDetailLaunchCoroutine(this.fragment, this.movie, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MovieDetailLaunchCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int i = MovieDetailActivity.DEFAULT_FLAG;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        MovieDetailActivity.IntentLauncher.startMovie(requireContext, this.movie);
        return Unit.INSTANCE;
    }
}
