/*
 * Applies one MovieSearchResponse to the search list. It stops the refresh spinner, then converts
 * each SearchItem into a Movie with a Gson round trip and appends it to the adapter. For every
 * item it advances the fragment's itemIndex. When the new position is listed in showIndexes, it
 * launches ScrollToIndex on the IO dispatcher with that position.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.ActivitySearchBinding;

import com.google.gson.Gson;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$4$1", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    public final MovieSearchResponse response;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultEmitter)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same fragment and response, so relaunching this lambda replays the
        // same batch.
        return (Continuation)(new ResultEmitter(this.fragment, this.response, continuation));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);
        SearchFragment fragment = this.fragment;
        fragment.getBinding().refreshLayout.setRefreshing(false);
        // Items are handled in response order, which fixes the positions that itemIndex counts.
        Iterator iterator = this.response.getItems().iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while(iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            SearchItem searchItem = (SearchItem)next;
            // Convert each search hit into a Movie through a JSON round trip
            String json = (new Gson()).toJson(searchItem);
            // ResultTypeToken supplies Movie as the runtime target type. Gson matches fields by
            // their JSON names and skips any name Movie does not declare.
            Object item = (new Gson()).fromJson(json, new ResultTypeToken().getType());
            // The counter is incremented before the item is added, so it holds the 1-based
            // position of that item. After searchData resets it to 0, the first item of a new
            // search is 1.
            fragment.itemIndex++;
            BaseListAdapter currentAdapter = fragment.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }

            currentAdapter.addItem(item);
            // For example, if showIndexes holds 3 and 6, adding the third and the sixth item
            // launches ScrollToIndex with 3 and with 6.
            if (fragment.showIndexes.contains(new Integer(fragment.itemIndex))) {
                // The position is copied into a local because itemIndex keeps rising while the
                // loop continues.
                int index = fragment.itemIndex;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScrollToIndex(index, fragment, null));
            }
        }

        return Unit.INSTANCE;
    }

    public ResultEmitter(SearchFragment move, MovieSearchResponse response, Continuation continuation) {
        super(2, continuation);
        this.fragment = move;
        this.response = response;
    }
}
