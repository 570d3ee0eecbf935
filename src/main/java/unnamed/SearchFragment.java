/*
 * Search screen that takes a query from the search bar, the fragment arguments or saved state, and
 * streams matching movies into a three-column grid. searchData starts the pipeline: a coroutine
 * shows the loading indicator, cancels any previous searchJob, clears the list and resets
 * itemIndex. It then builds a flow over the movie repository that runs on IO, loads showIndexes on
 * start, routes errors to SearchErrorHandler, finishes with RefreshErrorHandler and passes each
 * response to SearchResultCollector. Those helpers write back into adapter, itemIndex and
 * showIndexes, so the adapter must be created in onViewCreated before any search runs.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import timber.log.Timber;

public final class SearchFragment extends LazyBindingFragment<ActivitySearchBinding> implements MaterialSearchBar.OnSearchActionListener {
    /**
     * Number of items added since searchData last reset it to 0; ResultEmitter increments it
     * before comparing with showIndexes.
     */
    public int itemIndex;
    /**
     * Created in onViewCreated. Most readers throw UninitializedPropertyAccessException naming
     * mAdapter while it is still null; loadMore checks for null and does nothing instead.
     */
    public SearchAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Current query. While it is null, searchData does nothing. It is filled from the arguments in
     * onAttach, from saved state in onViewStateRestored and from the search bar in i.
     */
    public String searchKey;
    /**
     * Starts empty and is replaced with AppConfig's list by ShowIndexLoader each time a search
     * flow starts.
     */
    public List<Integer> showIndexes = new ArrayList<>();

    public static final int INITIAL_COUNT = 0;

    /**
     * Job collecting the current search flow; searchData cancels it before starting the next one,
     * so the old flow stops feeding the list.
     */
    private Job searchJob;

    /**
     * The coroutine runs in the lifecycle scope, so it is cancelled if the fragment is destroyed
     * before it completes.
     */
    public static final void launchMovieDetail(SearchFragment movieSearchFragment, Movie movie) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(movieSearchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieDetailLaunchCoroutine(movieSearchFragment,
                movie, null));
    }

    @Override
    public void i(Editable editable) {
        // Null input, and input for which StringsKt.isBlank is true, leave the current query and
        // results untouched.
        if (editable != null && !StringsKt.isBlank(editable)) {
            Timber.Forest.getClass();
            // The query is stored first because searchData reads searchKey instead of taking a
            // parameter.
            searchKey = editable.toString();
            searchData();
            ((TextView) getBinding().searchBar.findViewById(R.id.mt_placeholder)).setText(searchKey);
            getBinding().searchBar.i();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The key is checked first so that arguments without it leave searchKey as it was, instead
        // of setting it to null.
        if (this.getArguments() != null && this.requireArguments().containsKey("mSearchKey"))
            this.searchKey = this.requireArguments().getString("mSearchKey");
    }


    @Override
    public void onResume() {
        super.onResume();
        // The scroller is only considered while the fragment is actually visible and not hidden.
        if (this.isVisible() && !this.isHidden()) {
            BaseListAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }

            // With more than one item, ShowIndexScroller runs on the Default dispatcher; with zero
            // or one item nothing is launched.
            if (currentAdapter.getItemCount() > 1) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ShowIndexScroller(this, null));
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        String searchKey = this.searchKey;
        // A fragment that has no query yet saves no key, so on restore its searchKey stays null.
        if (searchKey != null) {
            outState.putString("mSearchKey", searchKey);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().lyDouban.setVisibility(View.GONE);
        this.getBinding().lySmallVideo.setVisibility(View.GONE);
        // Everything else reads this adapter, so the refresh, load-more and resume paths only work
        // after this method has run.
        this.adapter = new SearchAdapter(new MultiTypeListener(this, 11));
        // Three items per row.
        this.layoutManager = new GridLayoutManager(this.getContext(), 3);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        // Pull-to-refresh goes through DispatchingListener with kind 10.
        this.getBinding().refreshLayout.setOnRefreshListener(new DispatchingListener(this, 10));
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new MultiCallbackDispatcher(this, 12));
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        // Automatic load-more, load-more in general and load-more on a page that is not full are
        // all switched off here, so the footer never asks for a page by itself.
        listAdapter.getLoadMoreModule().setAutoLoadMore(false);
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        listAdapter.getLoadMoreModule().setEnableLoadMore(false);
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        listAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        this.getBinding().searchBar.setSuggestionsEnabled(true);
        // From here on, search-bar events reach this fragment through i, onButtonClicked and
        // onSearchStateChanged.
        this.getBinding().searchBar.setOnSearchActionListener(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Saved state wins over the arguments read in onAttach; a bundle without the key sets
        // searchKey to null.
        if (savedInstanceState != null) {
            this.searchKey = savedInstanceState.getString("mSearchKey");
        }

    }

    @Override
    public void onButtonClicked(int buttonCode) {
        switch (buttonCode) {
            // Code 2 finishes the host activity if it is attached, code 3 puts the current query
            // back into the placeholder, and any other code is ignored.
            case 2:
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 3:
                ((TextView) this.getBinding().searchBar.findViewById(R.id.mt_placeholder)).setText(this.searchKey);
                this.getBinding().searchBar.i();
                break;
            default:
                break;
        }

    }

    @Override
    public void onSearchStateChanged(boolean enabled) {
        // When the bar closes, the placeholder reappears with the last query, or with no text if
        // searchKey is null.
        if (!enabled) {
            TextView placeholder = (TextView) this.getBinding().searchBar.findViewById(R.id.mt_placeholder);
            placeholder.setVisibility(View.VISIBLE);
            ((TextView) this.getBinding().searchBar.findViewById(R.id.mt_placeholder)).setText(this.searchKey);
        }

    }

    public void searchData() {
        Timber.Forest.getClass();
        String query = this.searchKey;
        // With no query nothing happens, not even the loading indicator.
        if (query != null) {
            // The local coroutine captures query when searchData is called, so a later change to
            // searchKey does not affect a search that is already running.
            @DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
            final class SearchDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                SearchDataCoroutine(Continuation continuation) {
                    super(2, continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((SearchDataCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation create(Object value, Continuation continuation) {
                    return (Continuation) (new SearchDataCoroutine(continuation));
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                    ResultKt.throwOnFailure($result);
                    SearchFragment fragment = SearchFragment.this;
                    // The indicator is hidden later by ShowErrorToast or RefreshFinishedAction.
                    fragment.showLoading(fragment.getString(R.string.loading), true);
                    if (fragment.searchJob != null) {
                        // The previous query's collection is cancelled before the list is cleared,
                        // so its old flow stops adding to the new list.
                        fragment.searchJob.cancel((CancellationException) null);
                    }
                    // Start a fresh result list before the new query is streamed in
                    fragment.itemIndex = 0;
                    BaseListAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }

                    // An empty list replaces the old results before the new query's results
                    // arrive.
                    currentAdapter.setList(new ArrayList<>());
                    MovieRepository repository = TmdbService.INSTANCE.getMovieRepository();
                    SearchFlowBody body = new SearchFlowBody(repository, query, null);
                    // flowOn moves the repository block onto the IO dispatcher. onStart runs
                    // ShowIndexLoader before anything is emitted, so showIndexes is loaded before
                    // the first ResultEmitter checks it.
                    Flow started = FlowKt.onStart(FlowKt.flowOn(new BlockFlow<>(body, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), Dispatchers.getIO()),
                            new ShowIndexLoader(fragment, null));
                    CatchFlow caught = new CatchFlow(started, new SearchErrorHandler(fragment, null));
                    OnCompletionFlow completed = new OnCompletionFlow(caught, new RefreshErrorHandler(fragment, null));
                    // The wrappers go catch, then onCompletion, then onEach, and launchIn starts
                    // collection in the lifecycle scope. The returned Job is kept so the next
                    // search can cancel this one.
                    fragment.searchJob = FlowKt.launchIn(new OnEachFlow(new SearchResultCollector(fragment, null), completed),
                            LifecycleOwnerKt.getLifecycleScope(fragment));
                    return Unit.INSTANCE;
                }
            }
            // The setup coroutine runs on the lifecycle scope's main-thread dispatcher, so the
            // adapter and views are touched on the main thread.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchDataCoroutine(null));
        }
    }

    @Override
    public void loadData() {
        // Repeats the search for the current searchKey; it does nothing if that is null.
        searchData();
    }

    /** Load-more (MultiCallbackDispatcher kind 12): each query shows all its results at once, so there is no more. */
    public void loadMore() {
        if (this.adapter != null) {
            // Ends the load-more round immediately, without adding any rows.
            this.adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

}
