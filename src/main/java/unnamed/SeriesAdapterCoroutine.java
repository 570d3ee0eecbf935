/*
 * Coroutine body that replaces the detail fragment's series adapter contents with a captured list
 * of SourceItem. create makes a fresh instance with the same fragment and list, and invoke runs it
 * at once with Unit. The body completes without suspending.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbDetailFragment$updateSeriesAdapter$1", f = "ImdbDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SeriesAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<SourceItem> $seriesItems;
    public final MovieDetailFragment this$0;

    public SeriesAdapterCoroutine(MovieDetailFragment movieDetailFragment, List<SourceItem> list, Continuation<? super SeriesAdapterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = movieDetailFragment;
        this.$seriesItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeriesAdapterCoroutine(this.this$0, this.$seriesItems, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SeriesAdapterCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // An unset adapter throws UninitializedPropertyAccessException here, so setList runs only
        // on an initialized adapter.
        YoutubeSourceAdapter baseListAdapter = this.this$0.mSeriesAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
            baseListAdapter = null;
        }
        // The list reference captured at construction is passed as is; no copy is made here.
        baseListAdapter.setList((Collection) this.$seriesItems);
        return Unit.INSTANCE;
    }
}
