/*
 * Coroutine body that adds one suggestion to the activity's list and pushes the list to the search
 * bar. It acts only while the activity's current input still equals the query this suggestion came
 * for and no search is running, so suggestions for stale input are dropped. The index holder is a
 * counter shared with each copy made by create. invoke builds a fresh instance through create and
 * runs it at once.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.activity.SearchActivity;
import com.studio.framework.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.activity.SearchActivity$getSuggestKeyByInput$1$3$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchSuggestionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchActivity activity;
    public final IndexHolder searchState;
    public final Suggestion suggestion;

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchSuggestionUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchActivity searchActivity = this.activity;
        // Intrinsics.areEqual tolerates null, so a null input and a null query count as equal.
        if (!Intrinsics.areEqual(searchActivity.inputKey, this.query) || searchActivity.isSearching) {
            Timber.Forest.getClass();
        } else {
            IndexHolder indexHolder = this.searchState;
            // With a value of 3, the list keeps its entries, the name is appended and the value
            // becomes 4. At 10, nothing changes.
            int count = indexHolder.value;
            ArrayList list = searchActivity.suggestionList;
            // The first suggestion for this input replaces the previous list.
            if (count == 0) {
                list.clear();
            }
            // At most ten suggestions are shown.
            if (indexHolder.value < 10) {
                Timber.Forest forest = Timber.Forest;
                Suggestion suggestion = this.suggestion;
                Objects.toString(suggestion);
                forest.getClass();
                list.add(suggestion.getName());
                indexHolder.value++;
                ActivitySearchBinding activitySearchBinding = searchActivity.binding;
                // A missing binding throws UninitializedPropertyAccessException before the search
                // bar is touched, so the throw null is never reached.
                if (activitySearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activitySearchBinding.searchBar.setSuggestions(list);
            }
        }
        return Unit.INSTANCE;
    }

    public SearchSuggestionUpdater(SearchActivity searchActivity, String str, IndexHolder indexHolder, Suggestion suggestion, Continuation<? super SearchSuggestionUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = searchActivity;
        this.query = str;
        this.searchState = indexHolder;
        this.suggestion = suggestion;
    }

    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured activity, query, shared holder and suggestion into a new instance
        // tied to the given continuation.
        return (Continuation<Unit>) (Continuation) new SearchSuggestionUpdater(this.activity, this.query, this.searchState, this.suggestion, (Continuation) continuation);
    }
}
