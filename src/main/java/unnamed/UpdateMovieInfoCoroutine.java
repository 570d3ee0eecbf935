package unnamed;

import android.view.View;
import android.widget.TextView;

import com.studio.framework.databinding.FragmentImdbMovieDetailBinding;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Body of updateMovieInfo; it has no suspension points, so it runs to completion in one call.
 */
@qn0(c = "com.studio.framework.tmdb.ui.ImdbDetailFragment$updateMovieInfo$1", f = "ImdbDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateMovieInfoCoroutine extends ti5 implements ip1 {
    public final MovieResult $movieData;
    public final MovieDetailFragment this$0;

    public UpdateMovieInfoCoroutine(MovieDetailFragment movieDetailFragment, MovieResult movieResult, cf0<? super UpdateMovieInfoCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.this$0 = movieDetailFragment;
        this.$movieData = movieResult;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new UpdateMovieInfoCoroutine(this.this$0, this.$movieData, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UpdateMovieInfoCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        MovieDetailFragment movieDetailFragment = this.this$0;
        TextView detailTitle = ((FragmentImdbMovieDetailBinding) movieDetailFragment.getBinding()).detailTitle;
        Movie movie = movieDetailFragment.mMovie;
        // mMovie must be set before this runs; otherwise this throws instead of showing a title.
        if (movie == null) {
            ia2.m("mMovie");
            throw null;
        }
        detailTitle.setText(movie.getTitle());
        View view = ((FragmentImdbMovieDetailBinding) movieDetailFragment.getBinding()).summaryTitle;
        String summary = this.$movieData.getSummary();
        // 8 is View.GONE and 0 is View.VISIBLE: the summary header hides when the summary is null
        // or empty.
        view.setVisibility(summary == null || summary.length() == 0 ? 8 : 0);
        ((FragmentImdbMovieDetailBinding) movieDetailFragment.getBinding()).summaryTitle.setOnClickListener(new ItemClickHandler(this.$movieData, this.this$0, 3));
        // Starts empty, so with no videos an empty list is still passed on.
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
                // A null name never matches. The match is a case-insensitive search anywhere in
                // the name, so "Official Teaser" and "trailer 2" are both kept.
                if (name != null) {
                    Pattern compile = Pattern.compile("(?i)Trailer|Official");
                    ia2.e(compile, "compile(...)");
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
            // Only trailer-like videos are kept, in their original order.
            arrayList.addAll(arrayList2);
        }
        Timber.Forest forest3 = Timber.Forest;
        Objects.toString(arrayList);
        forest3.getClass();
        // The filtered list, which may be empty, goes to SeriesAdapterCoroutine together with the
        // fragment.
        k.l(vn2.f(this.this$0), null, null, new SeriesAdapterCoroutine(this.this$0, arrayList, null), 3);
        return cy5.a;
    }
}
