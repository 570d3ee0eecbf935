/*
 * Coroutine body that fills a movie detail screen from a MovieResult. It sets the title from the
 * fragment's own Movie, shows the summary heading only when the result carries a summary, and
 * wires a click handler to it. It then keeps only the videos whose names contain "trailer" or
 * "official" in any case, and launches a second coroutine on the fragment's lifecycle scope with
 * that filtered list. invoke builds a new copy bound to the same fragment and data through create,
 * then runs it at once, and the body never suspends.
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

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.studio.framework.databinding.FragmentImdbMovieDetailBinding;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbDetailFragment$updateMovieInfo$1", f = "ImdbDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateMovieInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieResult $movieData;
    public final MovieDetailFragment this$0;

    public UpdateMovieInfoCoroutine(MovieDetailFragment movieDetailFragment, MovieResult movieResult, Continuation<? super UpdateMovieInfoCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = movieDetailFragment;
        this.$movieData = movieResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each start gets its own instance with the same fragment and data; the scope argument obj
        // is not stored.
        return (Continuation<Unit>) (Continuation) new UpdateMovieInfoCoroutine(this.this$0, this.$movieData, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UpdateMovieInfoCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        MovieDetailFragment movieDetailFragment = this.this$0;
        TextView detailTitle = ((FragmentImdbMovieDetailBinding) movieDetailFragment.getBinding()).detailTitle;
        Movie movie = movieDetailFragment.mMovie;
        // mMovie is a late-initialized property: reading it before it has been set throws
        // UninitializedPropertyAccessException here, and the screen is left as it was.
        if (movie == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMovie");
            throw null;
        }
        detailTitle.setText(movie.getTitle());
        View view = ((FragmentImdbMovieDetailBinding) movieDetailFragment.getBinding()).summaryTitle;
        String summary = this.$movieData.getSummary();
        // 8 and 0 are View.GONE and View.VISIBLE, so the heading is hidden for a null or empty
        // summary and shown otherwise.
        view.setVisibility(summary == null || summary.length() == 0 ? 8 : 0);
        ((FragmentImdbMovieDetailBinding) movieDetailFragment.getBinding()).summaryTitle.setOnClickListener(new ItemClickHandler(this.$movieData, this.this$0, 3));
        // Stays empty when the result has no video list, and the follow-up coroutine is still
        // launched with the empty list.
        ArrayList<SourceItem> arrayList = new ArrayList<>();
        VideoList videos = this.$movieData.getVideos();
        if (videos != null) {
            Timber.Forest forest = Timber.Forest;
            videos.getResults().size();
            forest.getClass();
            Iterable<SourceItem> iterable = videos.getResults();
            ArrayList arrayList2 = new ArrayList();
            for (SourceItem sourceItem : iterable) {
                String name = sourceItem.getName();
                boolean matches = false;
                // Videos with a null name never match, so they are dropped.
                if (name != null) {
                    // Compiled anew for each named video. (?i) makes the match case-insensitive
                    // and find accepts a match anywhere in the name, so "Official Clip" and
                    // "teaser TRAILER" both pass, while "Featurette" does not.
                    Pattern compile = Pattern.compile("(?i)Trailer|Official");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    if (compile.matcher(name).find()) {
                        matches = true;
                    }
                }
                if (matches) {
                    arrayList2.add(sourceItem);
                }
            }
            Timber.Forest forest2 = Timber.Forest;
            arrayList2.size();
            forest2.getClass();
            // Matching videos are copied into the list handed on, in their original order.
            arrayList.addAll(arrayList2);
        }
        Timber.Forest forest3 = Timber.Forest;
        Objects.toString(arrayList);
        forest3.getClass();
        // Launched in the fragment's lifecycle scope, so the follow-up work is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeriesAdapterCoroutine(this.this$0, arrayList, null));
        // Returns Unit directly, so the coroutine completes without suspending.
        return Unit.INSTANCE;
    }
}
