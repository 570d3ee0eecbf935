/*
 * Coroutine body that adds one search suggestion to the activity's suggestion list. It runs only
 * if the keyword it was created for is still the activity's current keyword and suggestions have
 * not been cancelled. A shared IndexHolder counts the suggestions added, clears the list when the
 * count is 0 and stops adding at 10. After each addition the whole list goes back to the search
 * bar.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.activity.ThirdSourceSearchActivity;
import com.studio.framework.databinding.ActivityOtherSourceSearchBinding;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.activity.ThirdSourceSearchActivity$getSuggestKeyByInput$1$4$1", f = "ThirdSourceSearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SuggestUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThirdSourceSearchActivity activity;
    public final IndexHolder counter;
    public final Suggestion item;
    public final String keyword;

    public SuggestUpdateCoroutine(ThirdSourceSearchActivity thirdSourceSearchActivity, String str, IndexHolder indexHolder, Suggestion suggestion, Continuation<? super SuggestUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = thirdSourceSearchActivity;
        this.keyword = str;
        this.counter = indexHolder;
        this.item = suggestion;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same activity, keyword, counter and item, so counting continues
        // across copies.
        return (Continuation<Unit>) (Continuation) new SuggestUpdateCoroutine(this.activity, this.keyword, this.counter, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy and runs it right away with Unit as input.
        return ((SuggestUpdateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(obj);
        ThirdSourceSearchActivity thirdSourceSearchActivity = this.activity;
        String str = this.keyword;
        // Ignore results for a keyword that is no longer current.
        if (!Intrinsics.areEqual(thirdSourceSearchActivity.currentKeyword, str) || thirdSourceSearchActivity.suggestCancelled) {
            Timber.Forest.getClass();
        } else {
            IndexHolder indexHolder = this.counter;
            int i = indexHolder.value;
            ArrayList arrayList = thirdSourceSearchActivity.suggestKeys;
            if (i == 0) {
                // The first suggestion to arrive replaces whatever list an earlier keyword left.
                arrayList.clear();
            }
            // The cap is 10. With a counter of 9 the tenth name is added and the counter becomes
            // 10, after which later suggestions are dropped.
            if (indexHolder.value < 10) {
                Timber.Forest forest = Timber.Forest;
                Suggestion suggestion = this.item;
                Objects.toString(suggestion);
                forest.getClass();
                arrayList.add(suggestion.getName());
                indexHolder.value++;
                ActivityOtherSourceSearchBinding searchActivityBinding = thirdSourceSearchActivity.binding;
                if (searchActivityBinding != null) {
                    // The same list object is passed each time, so the search bar gets the full
                    // accumulated list.
                    searchActivityBinding.searchBar.setSuggestions(arrayList);
                } else {
                    // The activity's binding must be set before any suggestion arrives, or this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
