/*
 * Adds one Media entry to the owner's player-source list, as a coroutine body that never suspends.
 * invoke builds a fresh copy through create and runs invokeSuspend at once. The index decides
 * where the item lands: -1 appends, an index inside the list inserts there, and an index at or
 * past the end appends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$addSourceAdapter$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class MovieSourceAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // -1 means append; otherwise this is the wanted position in the adapter's items.
    public final int sourceIndex;
    public final Media item;
    public final MovieDetailFragment3 owner;

    public MovieSourceAddCoroutine(int sourceIndex, Media item, MovieDetailFragment3 owner, Continuation<? super MovieSourceAddCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.sourceIndex = sourceIndex;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Media media = this.item;
        MovieDetailFragment3 film = this.owner;
        return (Continuation) new MovieSourceAddCoroutine(this.sourceIndex, media, film, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MovieSourceAddCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any change to the adapter.
        ResultKt.throwOnFailure($result);
        if (this.sourceIndex == -1) {
            // mPlayerSourceAdapter is read again in every branch; if it has not been set, an
            // UninitializedPropertyAccessException is thrown and nothing is added.
            BaseListAdapter baseListAdapter = this.owner.mPlayerSourceAdapter;
            if (baseListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            baseListAdapter.addItem(this.item);
        } else {
            BaseListAdapter adapter = this.owner.mPlayerSourceAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            // Example: with 3 items, index 1 goes to insertItem at position 1, while index 3 or 5
            // falls through to addItem.
            if (this.sourceIndex < adapter.items.size()) {
                BaseListAdapter insertAdapter = this.owner.mPlayerSourceAdapter;
                if (insertAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                    throw null;
                }
                insertAdapter.insertItem(this.sourceIndex, this.item);
            } else {
                BaseListAdapter appendAdapter = this.owner.mPlayerSourceAdapter;
                if (appendAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                    throw null;
                }
                appendAdapter.addItem(this.item);
            }
        }
        return Unit.INSTANCE;
    }
}
