/*
 * Base type for result holders. TransformedProducer bundles a suspend transform function, a
 * fetcher, a data channel and the caller context into one immutable value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultHolder2<T> {

    public static final class TransformedProducer<T> extends ResultHolder2<T> {
        public final Function2<T, Continuation<? super T>, Object> transform;
        public final Fetcher<T> fetcher;

        public final Channel<T> dataChannel;

        public final CallerContext callerContext;

        /**
         * Only transform and callerContext are checked for null here; fetcher and dataChannel are
         * stored as given.
         */
        public TransformedProducer(
                Function2 transform,
                FetcherImpl fetcher,
                Channel dataChannel,
                CallerContext callerContext) {
            Intrinsics.checkNotNullParameter(transform, "transform");
            Intrinsics.checkNotNullParameter(callerContext, "callerContext");
            this.transform = transform;
            this.fetcher = fetcher;
            this.dataChannel = dataChannel;
            this.callerContext = callerContext;
        }
    }
}
