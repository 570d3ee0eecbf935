/*
 * Exposes a suspend topics fetch to future-based callers by running it as async in a new
 * Main-dispatcher scope and converting the Deferred to a ListenableFuture.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(
        private val topicsManager: FutureUtilsBase
    ) : TopicsManagerFutures() {
        fun getTopicsAsync(
            request: GetTopicsRequest
        ): ListenableFuture<GetTopicsResponse> = CoroutineScope(Dispatchers.Main).async {
            topicsManager.fetchTopics(request)
        }.asListenableFuture()
    }
}
