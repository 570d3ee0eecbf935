/*
 * Shows details and a three-column list for one DoubanMovie, which arrives as Gson JSON under the
 * "douban_movie" argument key. onAttach parses that JSON. If parsing left no movie, onViewCreated
 * shows an error toast and finishes the host activity; otherwise it builds the list and status
 * layout and starts a background coroutine for the first load. loadDetail queries every entry of
 * sourceItems at once for a title and collects the results in the fragment's lifecycle scope. The
 * retry listener clears the data and runs loadDetail again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.studio.framework.databinding.FragmentDoubanMovieDetailBinding;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import timber.log.Timber;

public final class MovieDetailFragment2 extends BaseBindingFragment<FragmentDoubanMovieDetailBinding> {
    public DoubanMovie movie;
    public final ArrayList items;
    public final ArrayList castItems;
    public int pageNumber;
    public MovieListAdapter2 adapter;
    public GridLayoutManagerWrapper layoutManager;
    public StatusLayoutManager mRefreshHelper;
    public final ArrayList sourceItems;
    public DoubanMovie detailCallback;
    public boolean loading;
    public int pageSize;
    public static final int REQUEST_TYPE = 0;

    public MovieDetailFragment2() {
        this.items = new ArrayList();
        this.castItems = new ArrayList();
        this.sourceItems = new ArrayList();
    }

    public static final void loadDetail(MovieDetailFragment2 fragment, String query) {
        Timber.Forest.getClass();
        // A null or blank query starts no work.
        if (query == null || StringsKt.isBlank(query)) {
            return;
        }
        // flatMapMerge runs up to 16 source queries at once. Errors are caught before the
        // completion and per-item steps run, and flowOn moves all of these steps to the IO
        // dispatcher. Collection is tied to the lifecycle scope, so it stops when that scope is
        // cancelled.
        Flow mappedFlow = FlowKt.flatMapMerge(new IterableFlow(fragment.sourceItems), 16, new DetailSourceCoroutine(query, null));
        SafeSearchErrorHandler errorHandler = new SafeSearchErrorHandler(null);
        CatchFlow caughtFlow = new CatchFlow(mappedFlow, errorHandler);
        DetailCollectCoroutine detailCollector = new DetailCollectCoroutine(fragment, query, null);
        OnCompletionFlow completedFlow = new OnCompletionFlow(caughtFlow, detailCollector);
        SafeSearchDataContinuation eachTransform = new SafeSearchDataContinuation(fragment, query);
        OnEachFlow eachFlow = new OnEachFlow((kotlin.jvm.functions.Function2) eachTransform, completedFlow);
        FlowKt.launchIn(FlowKt.flowOn(eachFlow, Dispatchers.getIO()), LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    public final void setupViews() {
        Activity activity = getActivity();
        if (activity != null) {
            DoubanMovie movie = this.movie;
            // setupViews assumes movie is set; onViewCreated calls it only after checking that it
            // is.
            Intrinsics.checkNotNull(movie);
            activity.setTitle(movie.getTitle());
        }

        ArrayList items = this.items;
        // The adapter is built on the fragment's own items list.
        adapter = new MovieListAdapter2(items);
        adapter.onItemClickListener = new ItemClickActions(this, 6);
        Context context = requireContext();
        // Adapter and layout manager are assigned from constructors before the binding is touched,
        // so the null checks below always pass.
        layoutManager = new GridLayoutManagerWrapper(context, 3);

        FragmentDoubanMovieDetailBinding binding = getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        GridLayoutManagerWrapper layoutManager = this.layoutManager;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);

            FragmentDoubanMovieDetailBinding binding2 = getBinding();
            RecyclerView recyclerView2 = binding2.recyclerView;
            MovieListAdapter2 adapter = this.adapter;
            if (adapter != null) {
                recyclerView2.setAdapter(adapter);

                FragmentDoubanMovieDetailBinding binding3 = getBinding();
                // The status layout wraps refreshLayout and uses the theme's background_view color
                // for the refresh indicator.
                StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(binding3.refreshLayout);
                Context context2 = requireContext();
                int color = ThemeColors.Companion.getColor(context2, com.metasteam.cn.R.color.background_view);
                builder.refreshColor = color;

                // When a movie is present, retry shows loading, launches the data-clearing
                // coroutine on IO and reloads by title straight away. launch returns at once, so
                // the reload does not wait for the clearing to finish.
                builder.retryListener = new RetryListener() {
                    @Override
                    public final void onRetry() {
                        MovieDetailFragment2 fragment = MovieDetailFragment2.this;
                        DoubanMovie movie = fragment.movie;
                        if (movie == null) {
                            return;
                        }

                        BaseBindingFragment.showLoading(fragment, null, 3);

                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CleanDataCoroutine(fragment, null));

                        MovieDetailFragment2.loadDetail(fragment, movie.getTitle());
                    }
                };

                mRefreshHelper = new StatusLayoutManager(builder);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
            throw new NullPointerException();
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw new NullPointerException();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        Bundle arguments = getArguments();
        if (arguments != null) {
            Bundle arguments2 = requireArguments();
            String key = "douban_movie";
            // Gson returns null for a null string, and a parse failure also leaves movie null; in
            // both cases onViewCreated then closes the screen.
            String string = arguments2.getString(key);
            try {
                Gson parser = new Gson();
                DoubanMovie movie = parser.fromJson(string, DoubanMovie.class);
                this.movie = movie;
            } catch (Exception e) {
                movie = null;
                this.movie = movie;

                Timber.Forest.getClass();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);

        String key = "douban_movie";
        Gson parser = new Gson();
        DoubanMovie movie = this.movie;
        // Gson writes a null movie as the text null, so this key is always written.
        String json = parser.toJson(movie);
        outState.putString(key, json);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // With no movie there is nothing to show, so it shows a toast, finishes the host activity
        // if there is one, and skips view setup.
        if (movie == null) {
            int netErrorResId = com.metasteam.cn.R.string.net_error;
            ToastUtils.showStyledToastResource(netErrorResId);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }

        setupViews();

        DoubanInitDataCoroutine coroutine = new DoubanInitDataCoroutine(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, coroutine);

        dispatchChild(16L, "1");
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // movie is parsed again only when restoring from saved state, and it is read from the
        // arguments just as in onAttach.
        if (savedInstanceState != null) {
            Bundle arguments = requireArguments();
            String key = "douban_movie";
            String string = arguments.getString(key);
            try {
                Gson parser = new Gson();
                DoubanMovie movie = parser.fromJson(string, DoubanMovie.class);
                this.movie = movie;
            } catch (Exception e) {
                movie = null;
                this.movie = movie;

                Timber.Forest.getClass();
            }
        }
    }

    @Override
    public final void loadData() {
        Timber.Forest.getClass();
    }

    public static final class Launcher {
        public static MovieDetailFragment2 newInstance(Context context, NewDoubanMovie movie) {
            Intrinsics.checkNotNullParameter(context, "context");

            Bundle args = new Bundle();
            String key = "douban_movie";
            Gson parser = new Gson();
            // The NewDoubanMovie JSON is later parsed into DoubanMovie, with fields matched by
            // name. It is stored as a String through putSerializable, and getString in onAttach
            // reads it back.
            String json = parser.toJson(movie);
            String value = json.toString();
            args.putSerializable(key, value);

            MovieDetailFragment2 fragment = new MovieDetailFragment2();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static String extractTitle(String html) {
        // The non-greedy group 1 captures the text between each opening and closing title tag,
        // across line breaks.
        Regex pattern = new Regex("<title>([\\S\\s\\t]*?)</title>");
        CharSequence input = html;
        Sequence matches = pattern.findAll(input, 0);

        Iterator iterator = matches.iterator();
        String title = "";
        // Each match overwrites title, so the last title element wins and no match gives an empty
        // string. For example "<title> A </title><title> B </title>" returns "B".
        while (iterator.hasNext()) {
            MatchResult matchResult = (MatchResult) iterator.next();
            MatchGroup group = matchResult.getGroups().get(1);
            Intrinsics.checkNotNull(group);
            String matchValue = group.getValue();

            String s1 = "<title>";
            String replacedTitle = StringsKt.replace(matchValue, s1, "", false);

            String s2 = "</title>";
            String replacedTitle2 = StringsKt.replace(replacedTitle, s2, "", false);

            String s4 = "";
            String replacedTitle3 = StringsKt.replace(replacedTitle2, "", s4, false);

            CharSequence trimmedTitle = StringsKt.trim((CharSequence) replacedTitle3);
            title = trimmedTitle.toString();
        }

        Timber.Forest.getClass();

        return title;
    }
}
